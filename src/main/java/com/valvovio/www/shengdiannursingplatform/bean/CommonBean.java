/*
 * Holds a plain reply: a numeric status code and a message text.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

public class CommonBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
