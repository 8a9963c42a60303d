/*
 * Holds a recommended-goods reply: a status code and a list of entries with title, price and
 * image. Price is kept as text, so any formatting or arithmetic is left to the code that reads it.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

import java.util.List;

/**
 * 商品列表
 */
public class HomeRecommendBean {
    private int code;
    private List<RecommendBean> list;

    public int getCode() {
        return code;
    }

    public List<RecommendBean> getList() {
        return list;
    }

    public static class RecommendBean {
        private String title;
        private String price;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getImg() {
            return img;
        }
    }
}
