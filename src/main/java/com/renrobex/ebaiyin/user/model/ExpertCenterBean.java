/*
 * Holds a status code, a message and one nested DataBean of profile counters, name and image, all
 * accessed through setters and getters that store and return values unchanged. Callers read
 * getData() and then its getters; before any setter runs, ints read 0 and Strings null.
 */
package com.renrobex.ebaiyin.user.model;

public class ExpertCenterBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so calls chained on getData() need a null check on an unfilled
     * bean.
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

    public static class DataBean {

        private String Name;
        private String ImageUrl;
        private int RelationId;
        /**
         * UserType and RelationId are bare ints with no constants here, so valid values are not
         * checked.
         */
        private int UserType;
        private int AttentionCount;
        /**
         * Attention is an int separate from AttentionCount and FansCount; no code links them, so
         * each must be set on its own.
         */
        private int Attention;
        private int FansCount;

        private int CollectCount;
        private int ArticleCount;

        public int getUserType() {
            return UserType;
        }

        /**
         * Parameter differs from the field only in case, so the bare assignment writes the field
         * without this.
         */
        public void setUserType(int userType) {
            UserType = userType;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int collectCount) {
            CollectCount = collectCount;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getArticleCount() {
            return ArticleCount;
        }

        public void setArticleCount(int ArticleCount) {
            this.ArticleCount = ArticleCount;
        }

        public int getAttentionCount() {
            return AttentionCount;
        }

        public void setAttentionCount(int AttentionCount) {
            this.AttentionCount = AttentionCount;
        }

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int Attention) {
            this.Attention = Attention;
        }

        public int getFansCount() {
            return FansCount;
        }

        public void setFansCount(int FansCount) {
            this.FansCount = FansCount;
        }
    }
}
