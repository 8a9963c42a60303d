package com.valvovio.www.shengdiannursingplatform.bean;

/**
 * One entry of the classification popup; select "1" marks the chosen one.
 */
public class SmallClassifyBean {
    private String name;
    private String select;

    public SmallClassifyBean(String name, String select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
