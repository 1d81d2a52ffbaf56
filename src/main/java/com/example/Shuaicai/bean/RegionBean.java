/*
 * Reply whose data object holds two lists: provinces under data and hot cities under the JSON key
 * new.
 */
package com.example.Shuaicai.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 省份列表和热门城市
 */
public class RegionBean extends BaseBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        @SerializedName("new")
        private List<NewBean> newX;

        public List<DataBean> getData() {
            return data;
        }

        public List<NewBean> getNewX() {
            return newX;
        }

        /* 省份 */
        public static class DataBean {
            private int id;
            private String title;
            /* 是否选中 */
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            /**
             * The setter lets one province be marked as chosen after parsing; the flag is false
             * unless the JSON sets it.
             */
            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        /* 热门城市 */
        public static class NewBean {
            /**
             * Hot city entry with the same id and title shape as a province, but no selection
             * flag.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
