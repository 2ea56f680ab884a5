/*
 * Carries one withdrawal record: id, account name, bank name, bank account and bank address, then
 * amount and serviceAmount as doubles, status text, description, serial number and a creation date
 * string. Beyond getters and setters, its only logic is the Parcel round trip. That round trip
 * writes the fields and reads them back in one fixed order.
 */
package com.brataren.oneapps.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdrawal to a bank account, passed to the detail screen as a Parcelable. statusStr is the
 * status text supplied by the server.
 */
public class WithDrawalEntity implements Parcelable {

    private long id;
    private String accountName;
    private String bankName;
    private String bankAccount;
    private String bankAddress;
    private double amount;
    /**
     * Stored beside amount; nothing here adds, subtracts or compares the two.
     */
    private double serviceAmount;
    private String statusStr;
    private String description;
    private String serialNo;
    private String createDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Public because the protected Parcel constructor would otherwise be the only one.
     */
    public WithDrawalEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven values in a fixed order: a long, four strings, two doubles and four strings. The
        // Parcel constructor mirrors this line for line.
        dest.writeLong(this.id);
        dest.writeString(this.accountName);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankAddress);
        // The two doubles sit between bankAddress and statusStr. Moving either one here without
        // the same change below would shift every later read.
        dest.writeDouble(this.amount);
        dest.writeDouble(this.serviceAmount);
        dest.writeString(this.statusStr);
        dest.writeString(this.description);
        dest.writeString(this.serialNo);
        dest.writeString(this.createDate);
    }

    protected WithDrawalEntity(Parcel in) {
        // Reads must match writeToParcel exactly, because a Parcel carries no field names, only
        // the sequence of values.
        this.id = in.readLong();
        this.accountName = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.bankAddress = in.readString();
        this.amount = in.readDouble();
        this.serviceAmount = in.readDouble();
        this.statusStr = in.readString();
        this.description = in.readString();
        this.serialNo = in.readString();
        this.createDate = in.readString();
    }

    /**
     * The Parcelable framework needs this static CREATOR to rebuild the object. createFromParcel
     * goes through the protected Parcel constructor, and newArray makes a typed array of the given
     * size.
     */
    public static final Parcelable.Creator<WithDrawalEntity> CREATOR = new Parcelable.Creator<WithDrawalEntity>() {
        @Override
        public WithDrawalEntity createFromParcel(Parcel source) {
            return new WithDrawalEntity(source);
        }

        @Override
        public WithDrawalEntity[] newArray(int size) {
            return new WithDrawalEntity[size];
        }
    };
}
