/*
 * Wraps a list of hot posts; each entry carries text, one image string, an author, a time and a
 * like count.
 */
package com.example.Shuaicai.bean.community;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 社区热门帖子
 */
public class HotBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post; image is a single string rather than a list, so this type holds only one image
     * value per post.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String content;
        private String image;
        private String author;
        private String time;
        /**
         * The like count is a plain int that reads 0 when never assigned, so 0 cannot tell an
         * absent count from a real zero.
         */
        private int likes;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getAuthor() {
            return author;
        }

        public String getTime() {
            return time;
        }

        public int getLikes() {
            return likes;
        }
    }
}
