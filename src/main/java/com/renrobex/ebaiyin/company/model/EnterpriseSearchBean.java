/*
 * Holds the response of the enterprise search as an int code, a msg and a single data object,
 * unlike the list and detail beans, whose data is a list. That object pairs an int Count with a
 * List of records. Each record carries the same fields as EnterpriseBean's record but declares
 * Attention as an int, and nests its own certificate list. The classes only store and return
 * values.
 */
package com.renrobex.ebaiyin.company.model;

import java.util.List;

/**
 * Result type of CompanyApi.gainEnterpriseSearch, which EnterpriseDetailModel.gainEnterpriseSearch
 * calls with a page number and a fixed pagenum of 10.
 */
public class EnterpriseSearchBean {

    private int code;
    private String msg;
    /**
     * A single DataBean, null until set, so callers test it before reading Count or List.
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
     * Count and List are set independently; nothing here ties Count to List.size().
     */
    public static class DataBean {

        /**
         * Defaults to 0 when unset.
         */
        private int Count;
        /**
         * The field is named List while its type is java.util.List. Java resolves type names and
         * variable names by context, so this declaration and getList compile, but inside this
         * class a bare List in an expression means the field.
         */
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One search hit; unlike EnterpriseDetailBean's record, it has ProvinceName, CityName and
         * RegionName.
         */
        public static class ListBean {

            private int Id;
            private String EnterpriseName;
            private String Abbreviation;
            private String Business;
            private String Spell;
            private String RecommendLogo;
            private String HotLogo;
            private String Logo;
            private String CategoryArray;
            private String Intro;
            private String Contact;
            private String Zone;
            /**
             * Attention is an int here and Attentions a String, which matches the detail bean's
             * int Attention and differs from EnterpriseBean's String Attention.
             */
            private int Attention;
            private String Attentions;
            /**
             * IsHonesty and Isfollow default to false when unset.
             */
            private boolean IsHonesty;
            private String ContactName;
            private String Email;
            private String EnterpriseSite;
            private String EnterpriseAddress;
            private boolean Isfollow;
            private String ProvinceName;
            private String CityName;
            private String RegionName;
            /**
             * Certificate list, null until set; its element type is this bean's own nested class.
             */
            private List<EnterpriseCertificatedBean> EnterpriseCertificated;

            public int getId() {
                return Id;
            }

            /**
             * Here the parameter has the field's exact name, so the this. qualifier is needed;
             * without it the parameter would be assigned to itself and the field would stay 0.
             */
            public void setId(int Id) {
                this.Id = Id;
            }

            public String getSpell() {
                return Spell;
            }

            public void setSpell(String Spell) {
                this.Spell = Spell;
            }

            public String getEnterpriseName() {
                return EnterpriseName;
            }

            public void setEnterpriseName(String EnterpriseName) {
                this.EnterpriseName = EnterpriseName;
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

            public String getRecommendLogo() {
                return RecommendLogo;
            }

            public void setRecommendLogo(String RecommendLogo) {
                this.RecommendLogo = RecommendLogo;
            }

            public String getHotLogo() {
                return HotLogo;
            }

            public void setHotLogo(String HotLogo) {
                this.HotLogo = HotLogo;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getIntro() {
                return Intro;
            }

            public void setIntro(String Intro) {
                this.Intro = Intro;
            }

            public String getCategoryArray() {
                return CategoryArray;
            }

            public void setCategoryArray(String CategoryArray) {
                this.CategoryArray = CategoryArray;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getZone() {
                return Zone;
            }

            public void setZone(String Zone) {
                this.Zone = Zone;
            }

            public int getAttention() {
                return Attention;
            }

            public void setAttention(int Attention) {
                this.Attention = Attention;
            }

            public String getAttentions() {
                return Attentions;
            }

            public void setAttentions(String Attentions) {
                this.Attentions = Attentions;
            }

            public boolean isIsHonesty() {
                return IsHonesty;
            }

            public void setIsHonesty(boolean IsHonesty) {
                this.IsHonesty = IsHonesty;
            }

            public String getContactName() {
                return ContactName;
            }

            public void setContactName(String ContactName) {
                this.ContactName = ContactName;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getEnterpriseSite() {
                return EnterpriseSite;
            }

            public void setEnterpriseSite(String EnterpriseSite) {
                this.EnterpriseSite = EnterpriseSite;
            }

            public String getEnterpriseAddress() {
                return EnterpriseAddress;
            }

            public void setEnterpriseAddress(String EnterpriseAddress) {
                this.EnterpriseAddress = EnterpriseAddress;
            }

            public boolean isIsfollow() {
                return Isfollow;
            }

            public void setIsfollow(boolean Isfollow) {
                this.Isfollow = Isfollow;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getRegionName() {
                return RegionName;
            }

            public void setRegionName(String RegionName) {
                this.RegionName = RegionName;
            }

            public List<EnterpriseCertificatedBean> getEnterpriseCertificated() {
                return EnterpriseCertificated;
            }

            public void setEnterpriseCertificated(List<EnterpriseCertificatedBean> EnterpriseCertificated) {
                this.EnterpriseCertificated = EnterpriseCertificated;
            }

            /**
             * A third, separate certificate type; values from the list or detail beans must be
             * copied field by field to fit here.
             */
            public static class EnterpriseCertificatedBean {

                private String Certificated;
                private String CertificatedName;
                /**
                 * An int that defaults to 0, unlike the two String fields beside it.
                 */
                private int CertificatedType;

                public String getCertificatedName() {
                    return CertificatedName;
                }

                public void setCertificatedName(String CertificatedName) {
                    this.CertificatedName = CertificatedName;
                }

                public int getCertificatedType() {
                    return CertificatedType;
                }

                public void setCertificatedType(int CertificatedType) {
                    this.CertificatedType = CertificatedType;
                }

                public String getCertificated() {
                    return Certificated;
                }

                public void setCertificated(String Certificated) {
                    this.Certificated = Certificated;
                }
            }
        }
    }
}
