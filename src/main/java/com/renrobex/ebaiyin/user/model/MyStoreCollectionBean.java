/*
 * Holds a status code, a message and a list of DataBean entries, each pairing one StoreDataBean
 * with its own list of ActivityListDataBean items. Reading goes getData().get(i), then
 * getStoreData() for the store and getActivityListData().get(j) for each activity, so two index
 * levels address one activity. Every accessor stores and returns values unchanged, and the lists
 * are held by reference, so edits to a list passed to a setter show through the getter.
 */
package com.renrobex.ebaiyin.user.model;

import java.util.List;

public class MyStoreCollectionBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; an empty list and a null list are both possible, so check for null
     * before calling size() or iterating.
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

    /**
     * Returns the held list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null for an entry whose store part was never set; the activity list is
         * independent of it.
         */
        private StoreDataBean StoreData;
        /**
         * Indexes here are the second level under a DataBean entry; position j in this list is
         * unrelated to any index in the outer data list.
         */
        private List<ActivityListDataBean> ActivityListData;

        public StoreDataBean getStoreData() {
            return StoreData;
        }

        public void setStoreData(StoreDataBean StoreData) {
            this.StoreData = StoreData;
        }

        public List<ActivityListDataBean> getActivityListData() {
            return ActivityListData;
        }

        public void setActivityListData(List<ActivityListDataBean> ActivityListData) {
            this.ActivityListData = ActivityListData;
        }

        public static class StoreDataBean {

            /**
             * Lowercase id, unlike the capitalized fields around it; its accessors are still getId
             * and setId.
             */
            private int id;
            private String StoreName;
            private String StreetName;
            private String StorePhone;
            private String BusinessHours;
            /**
             * Longitude and latitude are Strings, so numeric use needs parsing, for example
             * Double.parseDouble, which throws NumberFormatException on malformed or empty text
             * and NullPointerException on null.
             */
            private String StoreLongitude;
            private String StoreLatitude;
            private String StoreImage;
            /**
             * RealClickAmount is a String here while ClickAmount in ActivityListDataBean is an
             * int, so the two cannot be compared without converting one.
             */
            private String RealClickAmount;
            /**
             * Kept as a String; no distance computation happens in this class.
             */
            private String RangeMeter;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public String getStreetName() {
                return StreetName;
            }

            public void setStreetName(String StreetName) {
                this.StreetName = StreetName;
            }

            public String getStorePhone() {
                return StorePhone;
            }

            public void setStorePhone(String StorePhone) {
                this.StorePhone = StorePhone;
            }

            public String getBusinessHours() {
                return BusinessHours;
            }

            public void setBusinessHours(String BusinessHours) {
                this.BusinessHours = BusinessHours;
            }

            public String getStoreLongitude() {
                return StoreLongitude;
            }

            public void setStoreLongitude(String StoreLongitude) {
                this.StoreLongitude = StoreLongitude;
            }

            public String getStoreLatitude() {
                return StoreLatitude;
            }

            public void setStoreLatitude(String StoreLatitude) {
                this.StoreLatitude = StoreLatitude;
            }

            public String getStoreImage() {
                return StoreImage;
            }

            public void setStoreImage(String StoreImage) {
                this.StoreImage = StoreImage;
            }

            public String getRealClickAmount() {
                return RealClickAmount;
            }

            public void setRealClickAmount(String RealClickAmount) {
                this.RealClickAmount = RealClickAmount;
            }

            public String getRangeMeter() {
                return RangeMeter;
            }

            public void setRangeMeter(String RangeMeter) {
                this.RangeMeter = RangeMeter;
            }
        }

        public static class ActivityListDataBean {
            /**
             * Declared ahead of its accessors while the other fields follow them; Java does not
             * care about member order, so this placement has no effect.
             */
            private int GoldStoreId;

            public int getGoldStoreId() {
                return GoldStoreId;
            }

            public void setGoldStoreId(int goldStoreId) {
                GoldStoreId = goldStoreId;
            }

            private int ActivityId;
            private String ActivityTheme;
            private String ActivityTitle;
            private String IconImage;
            /**
             * StartTime, EndTime and ActivityTime are three separate Strings; nothing here derives
             * ActivityTime from the other two or checks that start precedes end.
             */
            private String StartTime;
            private String EndTime;
            private String ActivityTime;
            /**
             * Primitive int, so an activity without a click count set reads as 0.
             */
            private int ClickAmount;

            public int getActivityId() {
                return ActivityId;
            }

            public void setActivityId(int ActivityId) {
                this.ActivityId = ActivityId;
            }

            public String getActivityTheme() {
                return ActivityTheme;
            }

            public void setActivityTheme(String ActivityTheme) {
                this.ActivityTheme = ActivityTheme;
            }

            public String getActivityTitle() {
                return ActivityTitle;
            }

            public void setActivityTitle(String ActivityTitle) {
                this.ActivityTitle = ActivityTitle;
            }

            public String getIconImage() {
                return IconImage;
            }

            public void setIconImage(String IconImage) {
                this.IconImage = IconImage;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getActivityTime() {
                return ActivityTime;
            }

            public void setActivityTime(String ActivityTime) {
                this.ActivityTime = ActivityTime;
            }

            public int getClickAmount() {
                return ClickAmount;
            }

            public void setClickAmount(int ClickAmount) {
                this.ClickAmount = ClickAmount;
            }
        }
    }
}
