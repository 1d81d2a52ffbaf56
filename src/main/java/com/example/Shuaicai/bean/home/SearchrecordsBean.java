/*
 * Wraps past search terms as a list of entries that hold one title each; reach them through
 * getData().getSearchRecords().
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/* 搜索记录 */
public class SearchrecordsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SearchRecordsBean> searchRecords;

        public List<SearchRecordsBean> getSearchRecords() {
            return searchRecords;
        }

        /**
         * Only the title is kept, so two records with the same text cannot be told apart.
         */
        public static class SearchRecordsBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
