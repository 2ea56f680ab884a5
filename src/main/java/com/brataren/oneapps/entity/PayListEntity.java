/*
 * Wraps one account-history row and derives display pieces from it: an icon and label from
 * changeType, a labelled order number, an amount with a currency suffix and a status line. Labels
 * come from string resources through the app context, and changeType codes 91 to 95 select both
 * the icon and the text.
 */
package com.brataren.oneapps.entity;

import com.brataren.oneapps.R;

import me.goldze.mvvmhabit.utils.Utils;

public class PayListEntity {

    private long id;
    private String orderNo;
    private int changeType;
    private double amount;
    private String createDate;
    private String status;
    private String description;
    private int source;
    private int businessType;

    /**
     * Unknown codes fall back to the launcher icon, so every row gets a drawable even when its
     * type is not recognised.
     */
    public int getRes() {
        switch (changeType) {
            case 91:
                return R.mipmap.icon_cunkuan;
            case 92:
                return R.mipmap.icon_xiaofei;
            case 93:
                return R.mipmap.icon_zhuanzhang;
            case 94:
                return R.mipmap.icon_tixain;
            case 95:
                return R.mipmap.icon_tuikuan;
        }
        return R.mipmap.ic_launcher;
    }

    public String getChangeTypeStr() {
        switch (changeType) {
            case 91:
                return Utils.getContext().getString(R.string.save);
            case 92:
                return Utils.getContext().getString(R.string.xiaofei);
            case 93:
                return Utils.getContext().getString(R.string.transfer);
            case 94:
                return Utils.getContext().getString(R.string.withdraw);
            case 95:
                return Utils.getContext().getString(R.string.tuikuan);
        }
        return "";
    }

    /**
     * Built on getChangeTypeStr, so an unknown type leaves only the jine label followed by ": ".
     */
    public String getChangeTypeStrtitle() {
        return getChangeTypeStr() + Utils.getContext().getString(R.string.jine) + ": ";
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the other getters, this returns the order number already prefixed with the orderno1
     * label, so callers never get the raw value; a null orderNo prints as "null".
     */
    public String getOrderNo() {
        return Utils.getContext().getString(R.string.orderno1) + ": " + orderNo;
    }

    public int getChangeType() {
        return changeType;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return getAmount() + "  RM";
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreateDate() {
        return createDate;
    }


    public String getStatus() {
        return status;
    }

    /**
     * status is compared as a string: "1" gives success, "3" gives chulizhong, and any other
     * non-null value such as "2" or "" gives fail. Null yields an empty string with no label.
     */
    public String getStatusStr() {
        if (status == null) {
            return "";
        }
        if (status.equals("1")) {
            return Utils.getContext().getString(R.string.status) + ": " + Utils.getContext().getString(R.string.success);
        } else if (status.equals("3")) {
            return Utils.getContext().getString(R.string.status) + ": " + Utils.getContext().getString(R.string.chulizhong);
        } else {
            return Utils.getContext().getString(R.string.status) + ": " + Utils.getContext().getString(R.string.fail);
        }
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }

    public int getBusinessType() {
        return businessType;
    }
}
