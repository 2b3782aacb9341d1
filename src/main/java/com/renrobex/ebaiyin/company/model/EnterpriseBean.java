/*
 * Holds the response of the hot-enterprise and enterprise-list calls: an int code and a msg next
 * to a list of enterprise records, each with its own list of certificate entries. The classes are
 * plain field holders with one getter and one setter per field. Nothing here validates, defaults
 * or converts values, so any field never set keeps its Java default: null for strings and lists, 0
 * for ints and false for booleans.
 */
package com.renrobex.ebaiyin.company.model;

import java.util.List;

/**
 * 企业列表
 */

public class EnterpriseBean {

    /**
     * Status value of the response; nothing in these classes checks it, so callers decide what
     * counts as success.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers must test it before iterating; a null list and an empty list are
     * separate cases.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One enterprise record. Field names start with a capital, so setters whose parameter has
     * exactly the same spelling must use this., while setId, setAttentions and setRecommendLogo
     * assign without it because their parameters start lower-case.
     */
    public static class DataBean {

        private int Id;
        private String Abbreviation;
        private String Business;
        private String Spell;
        private String EnterpriseName;
        private String HotLogo;
        private String Logo;
        private String Intro;
        /**
         * CategoryArray is a single String, not a list, so any splitting into separate values has
         * to happen in the caller.
         */
        private String CategoryArray;
        private String Contact;
        private String Zone;
        /**
         * Attention is a String in this class but an int in EnterpriseDetailBean and
         * EnterpriseSearchBean, so copying it between them needs a conversion; Attentions is a
         * separate String field.
         */
        private String Attention;
        private String Attentions;
        /**
         * IsHonesty and Isfollow default to false when unset, which reads the same as an explicit
         * false.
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
        private String RecommendLogo;
        /**
         * Certificate entries for this record, null until set.
         */
        private List<EnterpriseCertificatedBean> EnterpriseCertificated;

        public String getAttentions() {
            return Attentions;
        }

        public void setAttentions(String attentions) {
            Attentions = attentions;
        }

        public int getId() {
            return Id;
        }

        /**
         * Java names are case-sensitive: the parameter id is distinct from the field Id, so the
         * plain assignment writes the field.
         */
        public void setId(int id) {
            Id = id;
        }

        public String getRecommendLogo() {
            return RecommendLogo;
        }

        public void setRecommendLogo(String recommendLogo) {
            RecommendLogo = recommendLogo;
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

        public String getAttention() {
            return Attention;
        }

        public void setAttention(String Attention) {
            this.Attention = Attention;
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
         * Declared apart from the same-named nested classes in EnterpriseDetailBean and
         * EnterpriseSearchBean; they are distinct types, so a list of one cannot be assigned to a
         * field expecting another.
         */
        public static class EnterpriseCertificatedBean {

            private String Certificated;
            private String CertificatedName;
            /**
             * CertificatedType is an int, defaulting to 0, while the other two certificate fields
             * are Strings.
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
