/*
 * Holds an order-list reply: a status code and one entry per order with title, price, address and
 * status, all kept as strings.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

import java.util.List;

/**
 * 订单列表
 */
public class AllOrderBean {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String price;
        private String address;
        /**
         * Status is a code string, not a label: the order tests compare it with "1" and "2", and
         * the row shows a text for it.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }

        public String getStatus() {
            return status;
        }
    }
}
