/*
 * Describes one company page as nested objects. DataBean holds a profile object, an address
 * wrapper, a heat count, string lists for welfare and images, an introduction, a founding-time
 * string and a member list. Every value is reached through getData() first, and any nested getter
 * may return null, so a chain such as getData().getCompany().getTitle() needs a null check at each
 * step.
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/**
 * 公司主页：公司资料、地址、在招职位数、福利、环境图、简介、成员
 */
public class CompanydetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CompanyBean company;
        /**
         * The address is wrapped in its own object that holds one string, so it is read as
         * getAddress().getAddress().
         */
        private AddressBean address;
        private int heat;
        /**
         * Welfare here is a list of plain strings, unlike CompanyPagesBean, where welfare entries
         * are id and title objects.
         */
        private List<String> welfare;
        private List<String> image;
        private String introduction;
        private String establish_time;
        private List<MemberBean> member;

        public CompanyBean getCompany() {
            return company;
        }

        public AddressBean getAddress() {
            return address;
        }

        public int getHeat() {
            return heat;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public List<String> getImage() {
            return image;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getEstablish_time() {
            return establish_time;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        /**
         * All company profile fields are strings, including personnel and financing, so sorting
         * them as numbers or checking their ranges needs parsing first.
         */
        public static class CompanyBean {
            private String title;
            private String logo;
            private String video;
            private String region;
            private String personnel;
            private String financing;
            private String industry;

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getVideo() {
                return video;
            }

            public String getRegion() {
                return region;
            }

            public String getPersonnel() {
                return personnel;
            }

            public String getFinancing() {
                return financing;
            }

            public String getIndustry() {
                return industry;
            }
        }

        public static class AddressBean {
            private String address;

            public String getAddress() {
                return address;
            }
        }

        public static class MemberBean {
            private String name;
            private String headimg;

            public String getName() {
                return name;
            }

            public String getHeadimg() {
                return headimg;
            }
        }
    }
}
