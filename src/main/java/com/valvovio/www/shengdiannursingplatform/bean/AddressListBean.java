/*
 * Holds an address-list reply: a status code and a list of entries, each with district, detailed
 * address and house number. Nothing in the class sets the fields, so they stay at their defaults
 * unless a parser fills them by reflection.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

import java.util.List;

/**
 * 地址列表
 */
public class AddressListBean {
    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String district;
        private String detailed;
        private String house_number;

        public String getDistrict() {
            return district;
        }

        public String getDetailed() {
            return detailed;
        }

        public String getHouse_number() {
            return house_number;
        }
    }
}
