/*
 * Holds the response of the enterprise-detail call as an int code, a msg and a list of records, so
 * even one enterprise arrives as a list element rather than a bare object. Each record mirrors the
 * list bean's record but declares Attention as an int. It also has no Attentions, ProvinceName,
 * CityName or RegionName fields. Certificates nest as their own list, and the classes only store
 * values through getters and setters.
 */
package com.renrobex.ebaiyin.company.model;

import java.util.List;

/**
 * 企业详情
 */

public class EnterpriseDetailBean {

    private int code;
    private String msg;
    /**
     * Callers that want the single enterprise take an element of this list, so a null or empty
     * list must be handled first; get(0) on an empty list throws IndexOutOfBoundsException.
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
     * Its field set differs from EnterpriseBean.DataBean, so one class cannot serve both
     * responses.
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
        private String CategoryArray;
        private String Contact;
        private String Zone;
        /**
         * An int here that defaults to 0 when unset, unlike the String Attention in
         * EnterpriseBean.
         */
        private int Attention;
        private boolean IsHonesty;
        private String ContactName;
        private String Email;
        private String EnterpriseSite;
        private String EnterpriseAddress;
        /**
         * IsHonesty and Isfollow default to false when unset, which cannot be told apart from an
         * explicit false.
         */
        private boolean Isfollow;
        private String RecommendLogo;
        private List<EnterpriseCertificatedBean> EnterpriseCertificated;

        public int getId() {
            return Id;
        }

        /**
         * The parameter id differs in case from the field Id, so no this. is needed; renaming the
         * parameter to Id would turn this into a self-assignment.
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

        /**
         * When the parameter name matches the field exactly, as here, the this. qualifier is what
         * directs the assignment at the field.
         */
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

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int Attention) {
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

        public List<EnterpriseCertificatedBean> getEnterpriseCertificated() {
            return EnterpriseCertificated;
        }

        public void setEnterpriseCertificated(List<EnterpriseCertificatedBean> EnterpriseCertificated) {
            this.EnterpriseCertificated = EnterpriseCertificated;
        }

        /**
         * A separate type from the certificate classes in the other beans even though the fields
         * match, so values must be copied field by field to move between them.
         */
        public static class EnterpriseCertificatedBean {

            private String Certificated;
            private String CertificatedName;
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
