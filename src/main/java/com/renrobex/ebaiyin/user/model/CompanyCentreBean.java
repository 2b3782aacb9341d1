/*
 * Holds a status code, a message and one nested DataBean record of enterprise details, each
 * reached through a getter and setter pair that stores and returns values as given, without checks
 * or copies. Callers go through getData() and then the DataBean accessors; before a setter runs,
 * ints read 0, booleans false and references null. Most DataBean fields are typed Object, so any
 * reader must check the runtime type before casting, while the few typed as int, boolean or String
 * can be used directly.
 */
package com.renrobex.ebaiyin.user.model;

/**
 * Top-level holder whose three fields are independent, so setting code or msg does not touch data.
 */
public class CompanyCentreBean {

    /**
     * Primitive int, so an unset code reads as 0; nothing in this class assigns a meaning to any
     * value.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so a chained getData().getId() throws NullPointerException on an
     * unfilled bean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Stores the value as given; no range check is made, so any int, negative included, is kept.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so setters called on the returned DataBean change the
     * record held here.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes to the passed DataBean show through
     * getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class: it can be built on its own without an outer CompanyCentreBean and holds
     * no link back to one.
     */
    public static class DataBean {

        /**
         * Primitive, so a missing id reads as 0 rather than null, unlike UserId just below.
         */
        private int Id;
        /**
         * Typed Object although Id is int; a caller needing a number must test instanceof before
         * casting, or the cast throws ClassCastException.
         */
        private Object UserId;
        /**
         * EnterpriseName and Logo are the only String fields; every other text-like field in this
         * record is typed Object.
         */
        private String EnterpriseName;
        private Object Spell;
        private Object EnterpriseCategory;
        private Object EnterpriseSite;
        private Object Contact;
        private Object Email;
        private Object Intro;
        private Object ListLogo;
        private String Logo;
        /**
         * Status, RegisterMode and AuthType are bare ints with no constants here, so the range of
         * valid values is not enforced by this class.
         */
        private int Status;
        /**
         * Primitive booleans default to false, so an unset flag here cannot be told apart from one
         * explicitly set to false.
         */
        private boolean IsSeeFactory;
        private boolean IsBusinessAdvisory;
        private Object SeoKeywords;
        private Object SeoDescription;
        private Object WeChatOfficial;
        /**
         * Province, city and region each come as an id and a name in separate Object fields;
         * nothing keeps an id consistent with its name.
         */
        private Object ProvinceId;
        private Object ProvinceName;
        private Object CityId;
        private Object CityName;
        private Object RegionId;
        private Object RegionName;
        private Object EnterpriseAddress;
        private Object BankAccount;
        private Object OpenBank;
        private Object EnterpriseType;
        private Object ManageStatus;
        private Object LegalPerson;
        private Object RegisterNo;
        private Object RegisterCapital;
        private Object RegisterAddress;
        private Object RegisterAuthority;
        /**
         * EstablishDate, CreateTime and EditTime are untyped Object, so no date parsing or
         * formatting happens in this class and any conversion is left to the caller.
         */
        private Object EstablishDate;
        private Object Remarks;
        private Object CreateUser;
        private Object CreateTime;
        private Object EditUser;
        private Object EditTime;
        private boolean IsHonesty;
        private Object ContactName;
        private int RegisterMode;
        private int AuthType;
        private Object Abbreviation;
        private Object Business;
        private Object WeChatOfficialImage;
        private Object IndexImage;
        private Object BusinessScope;
        private int AttentionCount;
        /**
         * Attention is a separate int from AttentionCount; no code here links them, so changing
         * one leaves the other as it was.
         */
        private int Attention;
        private int CollectCount;

        public int getAttentionCount() {
            return AttentionCount;
        }

        /**
         * The parameter differs from the field only in case, so the bare name refers to the field;
         * renaming the parameter to AttentionCount would turn this line into a self-assignment.
         */
        public void setAttentionCount(int attentionCount) {
            AttentionCount = attentionCount;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int collectCount) {
            CollectCount = collectCount;
        }

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int attention) {
            Attention = attention;
        }

        public int getId() {
            return Id;
        }

        /**
         * Here the parameter shares the field's name and shadows it, so this. is needed to write
         * the field.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public Object getUserId() {
            return UserId;
        }

        /**
         * Accepts any Object, including null, and stores it unchanged; no type is enforced at this
         * point.
         */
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

        public Object getEnterpriseSite() {
            return EnterpriseSite;
        }

        public void setEnterpriseSite(Object EnterpriseSite) {
            this.EnterpriseSite = EnterpriseSite;
        }

        public Object getContact() {
            return Contact;
        }

        public void setContact(Object Contact) {
            this.Contact = Contact;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getIntro() {
            return Intro;
        }

        public void setIntro(Object Intro) {
            this.Intro = Intro;
        }

        public Object getListLogo() {
            return ListLogo;
        }

        public void setListLogo(Object ListLogo) {
            this.ListLogo = ListLogo;
        }

        /**
         * Returns the stored String as set, without trimming or other processing, and null if
         * never set.
         */
        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * The getter repeats the is prefix; under JavaBeans naming both this method and
         * setIsSeeFactory map to one property named isSeeFactory.
         */
        public boolean isIsSeeFactory() {
            return IsSeeFactory;
        }

        public void setIsSeeFactory(boolean IsSeeFactory) {
            this.IsSeeFactory = IsSeeFactory;
        }

        /**
         * Same doubled is prefix as isIsSeeFactory, giving the JavaBeans property
         * isBusinessAdvisory.
         */
        public boolean isIsBusinessAdvisory() {
            return IsBusinessAdvisory;
        }

        public void setIsBusinessAdvisory(boolean IsBusinessAdvisory) {
            this.IsBusinessAdvisory = IsBusinessAdvisory;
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

        public Object getWeChatOfficial() {
            return WeChatOfficial;
        }

        public void setWeChatOfficial(Object WeChatOfficial) {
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

        public Object getEnterpriseAddress() {
            return EnterpriseAddress;
        }

        public void setEnterpriseAddress(Object EnterpriseAddress) {
            this.EnterpriseAddress = EnterpriseAddress;
        }

        /**
         * BankAccount and OpenBank are separate Object fields with no check that both are set
         * together.
         */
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

        /**
         * Follows the same doubled is naming, so the JavaBeans property is isHonesty.
         */
        public boolean isIsHonesty() {
            return IsHonesty;
        }

        public void setIsHonesty(boolean IsHonesty) {
            this.IsHonesty = IsHonesty;
        }

        public Object getContactName() {
            return ContactName;
        }

        public void setContactName(Object ContactName) {
            this.ContactName = ContactName;
        }

        /**
         * Returns the raw int; no mapping of values happens here, so callers comparing it must
         * agree on the values elsewhere.
         */
        public int getRegisterMode() {
            return RegisterMode;
        }

        public void setRegisterMode(int RegisterMode) {
            this.RegisterMode = RegisterMode;
        }

        /**
         * Raw int like RegisterMode, defaulting to 0 when unset.
         */
        public int getAuthType() {
            return AuthType;
        }

        public void setAuthType(int AuthType) {
            this.AuthType = AuthType;
        }

        public Object getAbbreviation() {
            return Abbreviation;
        }

        public void setAbbreviation(Object Abbreviation) {
            this.Abbreviation = Abbreviation;
        }

        public Object getBusiness() {
            return Business;
        }

        public void setBusiness(Object Business) {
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

        /**
         * Last setter of the record; passing null clears the field, as with every Object setter
         * above.
         */
        public void setBusinessScope(Object BusinessScope) {
            this.BusinessScope = BusinessScope;
        }
    }
}
