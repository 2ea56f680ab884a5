/*
 * Carries one order record (amounts, identifiers, a pin number, status and dates) with mutable
 * accessors and Parcelable support, so it can move between Android components. writeToParcel and
 * the protected Parcel constructor walk the fields in one fixed order that starts with
 * totalAmount, and CREATOR hands that constructor to the framework. Several getters format values
 * for display: the amount getters prefix "RM", and getOrderStatusStr looks up a localised status
 * label through the app context.
 */
package com.brataren.oneapps.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brataren.oneapps.R;

import me.goldze.mvvmhabit.utils.Utils;

public class MolEntity implements Parcelable {

    private String billNo;
    private String accountName;
    private double totalAmount;
    private String orderNo;
    private double payAmount;
    private long orderId;
    private String instruction;
    private String companyName;
    private String dealDate;
    private int orderStatus;
    private String pinNo;
    private String serialNo;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public double getTotalAmount() {
        return totalAmount;
    }


    /**
     * String concatenation uses Double.toString, so 12.5 becomes "RM  12.5" and 10 becomes "RM
     * 10.0", with two spaces after the prefix and no fixed number of decimal places.
     */
    public String getTotalAmountStr() {
        return "RM  " + totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    /**
     * Same formatting as getTotalAmountStr, applied to payAmount.
     */
    public String getPayAmountStr() {
        return "RM  " + payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getInstruction() {
        return instruction;
    }

    /**
     * Returns the raw instruction unchanged, so it yields null when no instruction was set.
     */
    public String getInstructionStr() {
        return instruction;
    }


    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Codes 1 to 5 map to daifukuan, successjiaoyi, failjiaoyi, chulijiaoyi and yituikuan. Any
     * other code, including the unset default 0, returns an empty string rather than a resource,
     * so the caller shows blank text.
     */
    public String getOrderStatusStr() {
        switch (orderStatus) {
            case 1:
                return Utils.getContext().getString(R.string.daifukuan);
            case 2:
                return Utils.getContext().getString(R.string.successjiaoyi);
            case 3:
                return Utils.getContext().getString(R.string.failjiaoyi);
            case 4:
                return Utils.getContext().getString(R.string.chulijiaoyi);
            case 5:
                return Utils.getContext().getString(R.string.yituikuan);
        }
        return "";
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public MolEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // totalAmount is written first although it is not the first field declared; the Parcel
        // constructor below reads in this exact sequence, so any change must be made in both
        // places.
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.orderNo);
        dest.writeString(this.billNo);
        dest.writeString(this.accountName);
        dest.writeDouble(this.payAmount);
        dest.writeLong(this.orderId);
        dest.writeString(this.instruction);
        dest.writeString(this.companyName);
        dest.writeString(this.dealDate);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.pinNo);
        dest.writeString(this.serialNo);
    }

    /**
     * Each read takes the next slot written by writeToParcel, and the types must line up too,
     * since reading a double where a string was written shifts every later field.
     */
    protected MolEntity(Parcel in) {
        this.totalAmount = in.readDouble();
        this.orderNo = in.readString();
        this.billNo = in.readString();
        this.accountName = in.readString();
        this.payAmount = in.readDouble();
        this.orderId = in.readLong();
        this.instruction = in.readString();
        this.companyName = in.readString();
        this.dealDate = in.readString();
        this.orderStatus = in.readInt();
        this.pinNo = in.readString();
        this.serialNo = in.readString();
    }

    public static final Parcelable.Creator<MolEntity> CREATOR = new Parcelable.Creator<MolEntity>() {
        @Override
        public MolEntity createFromParcel(Parcel source) {
            return new MolEntity(source);
        }

        @Override
        public MolEntity[] newArray(int size) {
            return new MolEntity[size];
        }
    };
}
