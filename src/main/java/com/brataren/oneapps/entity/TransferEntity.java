/*
 * Holds one transfer's id, the nickname and phone number shown with it, the amount, the creation
 * date and a serial number. Beyond getters and setters, its only logic is the Parcel round trip.
 * That round trip writes six values in one order and rebuilds the object by reading them back in
 * that same order.
 */
package com.brataren.oneapps.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A transfer, passed between the search, transfer and detail screens as a Parcelable. From
 * searchUser the id is the payee's user id; from confirmTransfer and getTransfer it is the
 * transfer's id.
 */
public class TransferEntity implements Parcelable {

    private long id;
    private String nickName;
    private String phoneNo;
    /**
     * A double, so the amount travels through the Parcel with writeDouble and readDouble, and no
     * rounding is done here.
     */
    private double amount;
    /**
     * Kept as the string supplied and never parsed here.
     */
    private String createDate;
    private String serialNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Public because the Parcel constructor would otherwise leave no no-argument way to build one.
     */
    public TransferEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six values go out as long, string, string, double, string, string. The Parcel
        // constructor reads them back in that order, so a field added here must be added at the
        // same place there.
        dest.writeLong(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.phoneNo);
        dest.writeDouble(this.amount);
        dest.writeString(this.createDate);
        dest.writeString(this.serialNo);
    }

    protected TransferEntity(Parcel in) {
        this.id = in.readLong();
        this.nickName = in.readString();
        this.phoneNo = in.readString();
        this.amount = in.readDouble();
        this.createDate = in.readString();
        this.serialNo = in.readString();
    }

    public static final Parcelable.Creator<TransferEntity> CREATOR = new Parcelable.Creator<TransferEntity>() {
        @Override
        public TransferEntity createFromParcel(Parcel source) {
            return new TransferEntity(source);
        }

        @Override
        public TransferEntity[] newArray(int size) {
            return new TransferEntity[size];
        }
    };
}
