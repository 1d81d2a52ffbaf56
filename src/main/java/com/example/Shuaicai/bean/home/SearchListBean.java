/*
 * Wraps company search results as a list of company rows inside DataBean. Each row carries id,
 * logo, title, heat, financing, scale, region and two string lists for industry and welfare; read
 * it through getData().getLists().
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/* 搜索结果：公司 */
public class SearchListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private int id;
            private String logo;
            private String title;
            private int heat;
            private String financing;
            private String scale;
            private String region;
            /**
             * Industry is a list of plain strings here, while CompanyPagesBean holds industries as
             * id and title objects, so values cannot move between the two without mapping.
             */
            private List<String> industry;
            private List<String> welfare;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getTitle() {
                return title;
            }

            public int getHeat() {
                return heat;
            }

            public String getFinancing() {
                return financing;
            }

            public String getScale() {
                return scale;
            }

            public String getRegion() {
                return region;
            }

            public List<String> getIndustry() {
                return industry;
            }

            public List<String> getWelfare() {
                return welfare;
            }
        }
    }
}
