/*
 * Carries three option lists for filtering: salary and experience ranges as min and max ints, and
 * schooling as id and name. Each option also has an iscilck flag with a setter, the only writable
 * fields in the file. This lets selection be toggled on the received objects without copying them.
 */
package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

import java.util.List;

/* 筛选项：薪资（k）、学历、经验（年）；iscilck 是界面上的选中状态 */
public class ScreeningBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SalaryBean> salary;
        private List<SchoolingBean> schooling;
        private List<ExperienceBean> experience;

        public List<SalaryBean> getSalary() {
            return salary;
        }

        public List<SchoolingBean> getSchooling() {
            return schooling;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        /**
         * A salary option with min 10 and max 15 spans 10k to 15k; the bounds are whole numbers,
         * so half-k steps cannot be expressed.
         */
        public static class SalaryBean {
            private int id;
            private int min;
            private int max;
            /**
             * The flag reads false until the payload or setIscilck sets it, so every option starts
             * unselected.
             */
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        public static class SchoolingBean {
            private int id;
            private String name;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }

        /**
         * Has the same min and max shape as SalaryBean, counted in years; a min of 0 cannot be
         * told apart from a min that was never assigned.
         */
        public static class ExperienceBean {
            private int id;
            private int min;
            private int max;
            private boolean iscilck;

            public int getId() {
                return id;
            }

            public int getMin() {
                return min;
            }

            public int getMax() {
                return max;
            }

            public boolean isIscilck() {
                return iscilck;
            }

            public void setIscilck(boolean iscilck) {
                this.iscilck = iscilck;
            }
        }
    }
}
