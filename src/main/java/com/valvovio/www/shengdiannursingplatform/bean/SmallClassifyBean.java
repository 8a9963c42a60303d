package com.valvovio.www.shengdiannursingplatform.bean;

/**
 * One entry of the classification popup; select "1" marks the chosen one, id is its class.
 */
public class SmallClassifyBean {
    private String name;
    private String select;
    private String id;

    public SmallClassifyBean(String name, String select, String id) {
        this.name = name;
        this.select = select;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
