/*
 * Holds the second-level class reply: a status code and a list of entries, each with an id and a
 * title; the id is kept as a string.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

import java.util.List;

/**
 * 二级分类
 */
public class TwoTypeBean {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
