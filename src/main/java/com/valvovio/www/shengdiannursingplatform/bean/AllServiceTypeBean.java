package com.valvovio.www.shengdiannursingplatform.bean;

import java.io.Serializable;

/**
 * 全部分类: first-level classes and their second-level ones.
 */
public class AllServiceTypeBean {

    public static class ServiceFirstTypeBean {

        /**
         * Travels in an Intent extra, so it is Serializable.
         */
        public static class ServiceSecondTypeBean implements Serializable {
            private int id;
            private int pid;
            private String title;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
