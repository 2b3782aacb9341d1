/*
 * Carries a reply made of an int code, a String msg and a nested DataBean holding a profile with
 * names, contact values, location ids and names, registration values, boolean flags and int
 * fields. Each field is written by a setter and read back unchanged by a getter, with no
 * validation, conversion or link between fields. Related pairs, such as a region id and a region
 * name, therefore agree only if callers set both. Boolean flags use the is-prefixed getter form.
 * Several similarly named fields are separate storage that never share values.
 */
package com.renrobex.ebaiyin.user.model;

/**
 * A fresh envelope reports code 0 and a null msg and data. Callers must set data, or check it for
 * null, before reaching into the nested record.
 */
public class UserInfoCompanyBean {

    private int code;
    private String msg;
    /**
     * Only a reference is kept: getData returns the same DataBean given to setData, so later
     * setter calls on that record are seen by every holder of it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is static, the record can be created with new UserInfoCompanyBean.DataBean() and
     * filled before any envelope exists.
     */
    public static class DataBean {

        /**
         * Id, Status, Attention, RegisterMode and AuthType are ints and read as 0 until set, so an
         * unset value and a stored 0 look the same.
         */
        private int Id;
        /**
         * UserId is typed Object, so it can hold a number, a String or null, and callers must
         * check which one before using it.
         */
        private Object UserId;
        private String EnterpriseName;
        private Object Spell;
        /**
         * EnterpriseCategory (Object) and EenterpriseCategorys (String) are distinct fields.
         * Setting one leaves the other at whatever it held, null by default.
         */
        private Object EnterpriseCategory;
        private String EnterpriseSite;
        private Object Contact;
        private String Email;
        private String Intro;
        private Object ListLogo;
        private Object Logo;
        private int Status;
        /**
         * The three boolean flags default to false. Their getters read isIsSeeFactory,
         * isIsBusinessAdvisory and isIsHonesty because the is prefix is put in front of field
         * names that already begin with Is.
         */
        private boolean IsSeeFactory;
        private boolean IsBusinessAdvisory;
        private String OperatingBusiness;
        private Object SeoKeywords;
        private Object SeoDescription;
        private String WeChatOfficial;
        /**
         * Province, city and region each have an id field and a name field, all typed Object and
         * set independently. Nothing here derives a name from an id, so setting CityId alone
         * leaves getCityName returning null.
         */
        private Object ProvinceId;
        private Object ProvinceName;
        private Object CityId;
        private Object CityName;
        private Object RegionId;
        private Object RegionName;
        private String EnterpriseAddress;
        private Object BankAccount;
        private Object OpenBank;
        private Object EnterpriseType;
        private Object ManageStatus;
        private Object LegalPerson;
        private Object RegisterNo;
        private Object RegisterCapital;
        private Object RegisterAddress;
        private Object RegisterAuthority;
        private Object EstablishDate;
        private int Attention;
        private Object Remarks;
        private Object CreateUser;
        private Object CreateTime;
        private Object EditUser;
        private Object EditTime;
        /**
         * RegisterMode and AuthType accept any int and return it unchanged; nothing in this class
         * maps a number to a named choice or rejects an out-of-range value.
         */
        private int RegisterMode;
        private int AuthType;
        private String Abbreviation;
        private String Business;
        private Object WeChatOfficialImage;
        private Object IndexImage;
        private Object BusinessScope;
        private boolean IsHonesty;
        /**
         * Contact (Object), ContactName (Object) and EContactName (String) are three separate
         * fields, each with its own accessors, so a value written to one is never visible through
         * the others.
         */
        private Object ContactName;
        /**
         * The lowercase enterpriseCertificate field and the capitalised EnterpriseCertificates
         * field differ in both name and type. getEnterpriseCertificate returns the Object, while
         * getEnterpriseCertificates returns the String.
         */
        private Object enterpriseCertificate;
        private String EnterpriseCertificates;
        private String EenterpriseCategorys;
        private String EContactName;
        private String ContactWay;
        private String Job;
        /**
         * BindPhone and Account are plain Strings with no format check; an empty string is stored
         * as given and differs from the null default.
         */
        private String BindPhone;

        /**
         * Account is declared below its accessors. A Java field is visible throughout the class
         * body, so these methods work exactly like the others.
         */
        public String getAccount() {
            return Account;
        }

        /**
         * The parameter is named lowercase account, so the bare assignment reaches the field
         * without this. If the parameter were renamed to Account, the line would assign it to
         * itself and the field would stay null.
         */
        public void setAccount(String account) {
            Account = account;
        }

        private String Account;

        public String getBindPhone() {
            return BindPhone;
        }

        /**
         * The same lowercase-parameter pattern as setAccount applies here: bindPhone differs from
         * the field name, so BindPhone on the left is the field.
         */
        public void setBindPhone(String bindPhone) {
            BindPhone = bindPhone;
        }

        public Object getEnterpriseCertificate() {
            return enterpriseCertificate;
        }

        public void setEnterpriseCertificate(Object enterpriseCertificate) {
            this.enterpriseCertificate = enterpriseCertificate;
        }

        public String getEnterpriseCertificates() {
            return EnterpriseCertificates;
        }

        public void setEnterpriseCertificates(String EnterpriseCertificates) {
            this.EnterpriseCertificates = EnterpriseCertificates;
        }

        public String getEenterpriseCategorys() {
            return EenterpriseCategorys;
        }

        public void setEenterpriseCategorys(String EenterpriseCategorys) {
            this.EenterpriseCategorys = EenterpriseCategorys;
        }

        public String getEContactName() {
            return EContactName;
        }

        public void setEContactName(String EContactName) {
            this.EContactName = EContactName;
        }

        public String getContactWay() {
            return ContactWay;
        }

        public void setContactWay(String ContactWay) {
            this.ContactWay = ContactWay;
        }

        public String getJob() {
            return Job;
        }

        public void setJob(String Job) {
            this.Job = Job;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public Object getUserId() {
            return UserId;
        }

        public void setUserId(Object UserId) {
            this.UserId = UserId;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public Object getSpell() {
            return Spell;
        }

        public void setSpell(Object Spell) {
            this.Spell = Spell;
        }

        public Object getEnterpriseCategory() {
            return EnterpriseCategory;
        }

        public void setEnterpriseCategory(Object EnterpriseCategory) {
            this.EnterpriseCategory = EnterpriseCategory;
        }

        public String getEnterpriseSite() {
            return EnterpriseSite;
        }

        public void setEnterpriseSite(String EnterpriseSite) {
            this.EnterpriseSite = EnterpriseSite;
        }

        public Object getContact() {
            return Contact;
        }

        public void setContact(Object Contact) {
            this.Contact = Contact;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public Object getListLogo() {
            return ListLogo;
        }

        public void setListLogo(Object ListLogo) {
            this.ListLogo = ListLogo;
        }

        public Object getLogo() {
            return Logo;
        }

        public void setLogo(Object Logo) {
            this.Logo = Logo;
        }

        /**
         * Status is an int in this record, while UserInfOrganizationBean.DataBean types its Status
         * as Object, so the two cannot be copied across without conversion.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public boolean isIsSeeFactory() {
            return IsSeeFactory;
        }

        public void setIsSeeFactory(boolean IsSeeFactory) {
            this.IsSeeFactory = IsSeeFactory;
        }

        public boolean isIsBusinessAdvisory() {
            return IsBusinessAdvisory;
        }

        public void setIsBusinessAdvisory(boolean IsBusinessAdvisory) {
            this.IsBusinessAdvisory = IsBusinessAdvisory;
        }

        public String getOperatingBusiness() {
            return OperatingBusiness;
        }

        public void setOperatingBusiness(String OperatingBusiness) {
            this.OperatingBusiness = OperatingBusiness;
        }

        public Object getSeoKeywords() {
            return SeoKeywords;
        }

        public void setSeoKeywords(Object SeoKeywords) {
            this.SeoKeywords = SeoKeywords;
        }

        public Object getSeoDescription() {
            return SeoDescription;
        }

        public void setSeoDescription(Object SeoDescription) {
            this.SeoDescription = SeoDescription;
        }

        public String getWeChatOfficial() {
            return WeChatOfficial;
        }

        public void setWeChatOfficial(String WeChatOfficial) {
            this.WeChatOfficial = WeChatOfficial;
        }

        public Object getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(Object ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public Object getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(Object ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public Object getCityId() {
            return CityId;
        }

        public void setCityId(Object CityId) {
            this.CityId = CityId;
        }

        public Object getCityName() {
            return CityName;
        }

        public void setCityName(Object CityName) {
            this.CityName = CityName;
        }

        public Object getRegionId() {
            return RegionId;
        }

        public void setRegionId(Object RegionId) {
            this.RegionId = RegionId;
        }

        public Object getRegionName() {
            return RegionName;
        }

        public void setRegionName(Object RegionName) {
            this.RegionName = RegionName;
        }

        public String getEnterpriseAddress() {
            return EnterpriseAddress;
        }

        public void setEnterpriseAddress(String EnterpriseAddress) {
            this.EnterpriseAddress = EnterpriseAddress;
        }

        public Object getBankAccount() {
            return BankAccount;
        }

        public void setBankAccount(Object BankAccount) {
            this.BankAccount = BankAccount;
        }

        public Object getOpenBank() {
            return OpenBank;
        }

        public void setOpenBank(Object OpenBank) {
            this.OpenBank = OpenBank;
        }

        public Object getEnterpriseType() {
            return EnterpriseType;
        }

        public void setEnterpriseType(Object EnterpriseType) {
            this.EnterpriseType = EnterpriseType;
        }

        public Object getManageStatus() {
            return ManageStatus;
        }

        public void setManageStatus(Object ManageStatus) {
            this.ManageStatus = ManageStatus;
        }

        public Object getLegalPerson() {
            return LegalPerson;
        }

        public void setLegalPerson(Object LegalPerson) {
            this.LegalPerson = LegalPerson;
        }

        public Object getRegisterNo() {
            return RegisterNo;
        }

        public void setRegisterNo(Object RegisterNo) {
            this.RegisterNo = RegisterNo;
        }

        public Object getRegisterCapital() {
            return RegisterCapital;
        }

        public void setRegisterCapital(Object RegisterCapital) {
            this.RegisterCapital = RegisterCapital;
        }

        public Object getRegisterAddress() {
            return RegisterAddress;
        }

        public void setRegisterAddress(Object RegisterAddress) {
            this.RegisterAddress = RegisterAddress;
        }

        public Object getRegisterAuthority() {
            return RegisterAuthority;
        }

        public void setRegisterAuthority(Object RegisterAuthority) {
            this.RegisterAuthority = RegisterAuthority;
        }

        public Object getEstablishDate() {
            return EstablishDate;
        }

        public void setEstablishDate(Object EstablishDate) {
            this.EstablishDate = EstablishDate;
        }

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int Attention) {
            this.Attention = Attention;
        }

        public Object getRemarks() {
            return Remarks;
        }

        public void setRemarks(Object Remarks) {
            this.Remarks = Remarks;
        }

        public Object getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(Object CreateUser) {
            this.CreateUser = CreateUser;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getEditUser() {
            return EditUser;
        }

        public void setEditUser(Object EditUser) {
            this.EditUser = EditUser;
        }

        public Object getEditTime() {
            return EditTime;
        }

        public void setEditTime(Object EditTime) {
            this.EditTime = EditTime;
        }

        public int getRegisterMode() {
            return RegisterMode;
        }

        public void setRegisterMode(int RegisterMode) {
            this.RegisterMode = RegisterMode;
        }

        public int getAuthType() {
            return AuthType;
        }

        public void setAuthType(int AuthType) {
            this.AuthType = AuthType;
        }

        public String getAbbreviation() {
            return Abbreviation;
        }

        public void setAbbreviation(String Abbreviation) {
            this.Abbreviation = Abbreviation;
        }

        public String getBusiness() {
            return Business;
        }

        public void setBusiness(String Business) {
            this.Business = Business;
        }

        public Object getWeChatOfficialImage() {
            return WeChatOfficialImage;
        }

        public void setWeChatOfficialImage(Object WeChatOfficialImage) {
            this.WeChatOfficialImage = WeChatOfficialImage;
        }

        public Object getIndexImage() {
            return IndexImage;
        }

        public void setIndexImage(Object IndexImage) {
            this.IndexImage = IndexImage;
        }

        public Object getBusinessScope() {
            return BusinessScope;
        }

        public void setBusinessScope(Object BusinessScope) {
            this.BusinessScope = BusinessScope;
        }

        /**
         * This getter returns false both for a record where setIsHonesty was never called and for
         * one explicitly set to false; the two cases cannot be told apart.
         */
        public boolean isIsHonesty() {
            return IsHonesty;
        }

        public void setIsHonesty(boolean IsHonesty) {
            this.IsHonesty = IsHonesty;
        }

        /**
         * Returns whatever Object was stored, possibly a String or null, independently of the
         * String returned by getEContactName.
         */
        public Object getContactName() {
            return ContactName;
        }

        public void setContactName(Object ContactName) {
            this.ContactName = ContactName;
        }
    }

}
