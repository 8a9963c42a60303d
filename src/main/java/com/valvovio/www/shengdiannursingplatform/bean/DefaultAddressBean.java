/*
 * Holds the default-address reply: a status code and one info object with the detailed address and
 * house number. Info stays null until a parser fills it.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

/**
 * 默认地址
 */
public class DefaultAddressBean {
    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String detailed;
        private String house_number;

        public String getDetailed() {
            return detailed;
        }

        public String getHouse_number() {
            return house_number;
        }
    }
}
