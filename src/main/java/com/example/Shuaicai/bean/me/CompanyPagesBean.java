/*
 * Describes one company's editable page. DataBean holds scalar fields, two id and name items for
 * scale and financing, an address object, id and title lists for industry and welfare, an image
 * list and a video string. Gson binds each JSON key to the field of the same name, with one
 * override for the keyword abstract.
 */
package com.example.Shuaicai.bean.me;

import com.example.Shuaicai.bean.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公司主页：logo、名称、成立时间、规模、性质（融资）、地址、行业、简介、福利、环境照片、宣传片
 */
public class CompanyPagesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String logo;
        private String title;
        private String establish_time;
        private ItemBean scale;
        private ItemBean financing;
        private AddressBean address;
        /**
         * abstract is a reserved word in Java, so the field is named abstractX and this annotation
         * binds it to the JSON key abstract; without the annotation, abstractX would stay null.
         */
        @SerializedName("abstract")
        private String abstractX;
        private List<TitleBean> industry;
        private List<TitleBean> welfare;
        private List<String> image;
        private String video;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getEstablish_time() {
            return establish_time;
        }

        public ItemBean getScale() {
            return scale;
        }

        public ItemBean getFinancing() {
            return financing;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public List<TitleBean> getIndustry() {
            return industry;
        }

        public List<TitleBean> getWelfare() {
            return welfare;
        }

        public List<String> getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public static class ItemBean {
            /**
             * The id is an Integer rather than an int, so it can be null when absent; unboxing it
             * into an int without a check throws NullPointerException.
             */
            private Integer id;
            private String name;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /* id 为 "经度,纬度" */
        public static class AddressBean {
            /**
             * The id is a string, so splitting it on the comma yields longitude first and latitude
             * second, and each part still needs parsing into a number.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TitleBean {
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
