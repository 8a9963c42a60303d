/*
 * Holds the payment-parameters reply: a status code, a message and one info object. Info carries
 * the Alipay order string and the WeChat Pay request fields, all as strings.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 付款参数: orderinfo for Alipay, the rest for WeChat Pay.
 */
public class PayBean {
    private int code;
    private String msg;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String orderinfo;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The reply's key is package, a Java keyword, so the annotation maps it onto packageValue.
         * The field can be renamed, but without the annotation Gson would look for a key named
         * packageValue and leave the field null.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getOrderinfo() {
            return orderinfo;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
