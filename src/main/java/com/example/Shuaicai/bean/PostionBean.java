/*
 * Reply for the position type tree: data lists top categories, each category holds subcategories,
 * and each subcategory holds positions as id and title. Only the leaf DataBean is Serializable, so
 * it alone can be passed in an Intent.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 职位类型：大类 → 小类 → 职位
 */
public class PostionBean extends BaseBean {
    private List<DataBeanXX> data;

    public List<DataBeanXX> getData() {
        return data;
    }

    public static class DataBeanXX {
        private int id;
        private String title;
        /* 左侧标题是否选中 */
        private boolean iselse;
        private List<DataBeanX> data;

        public String getTitle() {
            return title;
        }

        public boolean isIselse() {
            return iselse;
        }

        /**
         * The setter lets the flag change after parsing; it is false when the key is absent.
         */
        public void setIselse(boolean iselse) {
            this.iselse = iselse;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            private int id;
            private String title;
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Leaf position entry; only at this level are both id and title readable.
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
}
