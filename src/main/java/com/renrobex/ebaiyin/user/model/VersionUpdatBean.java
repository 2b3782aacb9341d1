package com.renrobex.ebaiyin.user.model;

/**
 * Response of Version/GetVersionInfo. Callers compare Version with the installed version name and
 * offer DownloadAddress when they differ.
 *
 * {"code":200,"msg":"成功","data":{"Version":"1.0.1","VersionSize":"12.5M",
 *  "Description":"<p>...</p>","DownloadAddress":"http://.../app.apk","UpdatePercent":"80%",
 *  "MandatoryStatus":0,"UpdateTime":"2018-01-01 10:00:00"}}
 */
public class VersionUpdatBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * Version name without the leading V, for example "1.0.1".
         */
        private String Version;
        private String VersionSize;
        /**
         * What is new, as HTML; shown in a WebView.
         */
        private String Description;
        private String DownloadAddress;
        /**
         * Share of users already updated, as display text such as "80%".
         */
        private String UpdatePercent;
        /**
         * 1 when the update is compulsory (the dialog then has no cancel), 0 otherwise.
         */
        private int MandatoryStatus;
        private String UpdateTime;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getVersionSize() {
            return VersionSize;
        }

        public void setVersionSize(String VersionSize) {
            this.VersionSize = VersionSize;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getDownloadAddress() {
            return DownloadAddress;
        }

        public void setDownloadAddress(String DownloadAddress) {
            this.DownloadAddress = DownloadAddress;
        }

        public String getUpdatePercent() {
            return UpdatePercent;
        }

        public void setUpdatePercent(String UpdatePercent) {
            this.UpdatePercent = UpdatePercent;
        }

        public int getMandatoryStatus() {
            return MandatoryStatus;
        }

        public void setMandatoryStatus(int MandatoryStatus) {
            this.MandatoryStatus = MandatoryStatus;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
