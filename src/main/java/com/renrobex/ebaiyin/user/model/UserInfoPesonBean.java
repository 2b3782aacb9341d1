/*
 * Holds a reply made of an int code, a String msg and a nested DataBean with fields such as Id,
 * UserId, Status, Account, UserName and BindPhone. Setters store each value and getters return it
 * unchanged, with no checks between fields; unset ints read 0 and unset references read null.
 */
package com.renrobex.ebaiyin.user.model;

/**
 * A new envelope reports code 0 and null for msg and data until the setters run.
 */
public class UserInfoPesonBean {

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

        private int Id;
        /**
         * UserId is an int here, unlike the Object-typed UserId in the other records, so it reads
         * 0 until set and can never be null.
         */
        private int UserId;
        private Object Qq;
        private Object Email;
        /**
         * Status is an int that reads 0 until set, and any int is accepted without a range check.
         */
        private int Status;
        private Object CreateUser;
        private Object CreateTime;
        private Object UpdateUser;
        private Object UpdateTime;
        /**
         * Name is an Object, while UserName and Account are Strings. All three are independent, so
         * setting UserName leaves getName returning null.
         */
        private Object Name;
        private String Account;
        private String UserName;
        private String BindPhone;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getBindPhone() {
            return BindPhone;
        }

        public void setBindPhone(String BindPhone) {
            this.BindPhone = BindPhone;
        }

        public String getAccount() {
            return Account;
        }

        /**
         * Stores the String as given. An empty string is kept as empty and is distinct from the
         * null default.
         */
        public void setAccount(String Account) {
            this.Account = Account;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public Object getQq() {
            return Qq;
        }

        public void setQq(Object Qq) {
            this.Qq = Qq;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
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

        public Object getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(Object UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getName() {
            return Name;
        }

        public void setName(Object Name) {
            this.Name = Name;
        }
    }
}
