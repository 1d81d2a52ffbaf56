/*
 * Reply for one province: data is a DataBeanX whose data list holds the cities as id and title
 * pairs.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一个省的城市
 */
public class CityBean extends BaseBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int id;
        private String title;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Serializable, so a chosen city can be put in an Intent or Bundle extra; FilterBean
         * reuses this type.
         */
        public static class DataBean implements Serializable {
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
