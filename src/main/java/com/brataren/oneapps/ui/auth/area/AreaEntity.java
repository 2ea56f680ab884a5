/*
 * Holds one picker row's country name and dialling code, and hands the name to the indexed list as
 * the field it groups and sorts by.
 */
package com.brataren.oneapps.ui.auth.area;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A country and its dialling code (e.g. "+60") in the picker, filed under its name.
 */
public class AreaEntity implements IndexableEntity {

    private String name;
    private String mobile;

    public AreaEntity(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Whatever the list writes back as the index field replaces the name that is shown.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }
}
