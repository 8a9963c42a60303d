/*
 * Holds the verification-code reply: a status code, a message and the code itself in yzm.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

/**
 * 获取验证码
 */
public class MessageCodeBean {
    private int code;
    private String msg;
    private String yzm;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getYzm() {
        return yzm;
    }
}
