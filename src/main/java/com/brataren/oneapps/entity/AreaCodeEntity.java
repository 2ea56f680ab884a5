package com.brataren.oneapps.entity;

/**
 * One row of the area-code list (item_area_code shows its name).
 */
public class AreaCodeEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
