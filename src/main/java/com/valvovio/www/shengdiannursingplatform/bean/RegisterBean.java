/*
 * Holds the registration reply: a status code, a message and the new user's id as a string.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

public class RegisterBean {
    private int code;
    private String msg;
    private String uid;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
