package com.renrobex.ebaiyin.market.model;

import java.util.List;

/**
 * Response of the category heads: Hangqing/GetHangqingHead (the market tab's pages),
 * Information/GetDTModuleList and Information/GetZXModuleList (the news categories).
 *
 * {"code":200,"msg":"成功","data":[{"Id":3,"ModuleName":"贵金属","Spell":"gjs",
 *  "ChildModelsId":"4,5","DataSource":1}]}
 */
public class MarketCategotyBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        private int Id;
        private String ModuleName;
        private String Spell;
        /**
         * The ids of the sub categories, comma separated; the news pages send "Id,ChildModelsId".
         */
        private String ChildModelsId;
        /**
         * Which kind of page the market tab makes for this head.
         */
        private int DataSource;
        /**
         * Not from the server: the tab position that the market tab gives each head.
         */
        private int indexes;
        /**
         * Not from the server: marks the head of the selected tab in the drawer grid. It starts
         * false and changes only through setTrue.
         */
        private boolean isTrue;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public String getSpell() {
            return Spell;
        }

        public void setSpell(String Spell) {
            this.Spell = Spell;
        }

        public String getChildModelsId() {
            return ChildModelsId;
        }

        public void setChildModelsId(String ChildModelsId) {
            this.ChildModelsId = ChildModelsId;
        }

        public int getDataSource() {
            return DataSource;
        }

        public void setDataSource(int DataSource) {
            this.DataSource = DataSource;
        }

        public int getIndexes() {
            return indexes;
        }

        public void setIndexes(int indexes) {
            this.indexes = indexes;
        }

        public boolean isTrue() {
            return isTrue;
        }

        public void setTrue(boolean isTrue) {
            this.isTrue = isTrue;
        }
    }
}
