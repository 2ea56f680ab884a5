/*
 * Integer codes for service types (0, 1, 2, 8) and business types (0, 1, 2); values overlap
 * between groups, so context decides.
 */
package com.brataren.oneapps.entity;

public class CompanyType {
    public static final int SERVICE_OTHER = 0;
    public static final int SERVICE_HUAFEI = 1;
    public static final int SERVICE_SHUIFEI = 2;

    public static final int SERVICE_MPSP_SHUISHOU = 8;

    public static final int BUSINESS_OTHER = 0;
    public static final int BUSINESS_YUEFEI = 1;
    public static final int BUSINESS_CHIZHI = 2;

}
