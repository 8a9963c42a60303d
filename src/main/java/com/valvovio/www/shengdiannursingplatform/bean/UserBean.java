/*
 * Holds the personal-info reply: a status code and one user record with username, email, phone,
 * sex and profile, all strings. Sex is kept as text, so its coding is set by the reply.
 */
package com.valvovio.www.shengdiannursingplatform.bean;

/**
 * 个人信息: "list" holds one user.
 */
public class UserBean {
    private int code;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String username;
        private String email;
        private String phone;
        private String sex;
        private String profile;

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public String getProfile() {
            return profile;
        }
    }
}
