/*
 * Describes a company entry (code, logo URL, monthlyFee and recharge values, amount bounds, source
 * and service type) as read-only data passed between components as a Parcelable. The private
 * Parcel constructor and writeToParcel share one field order, and CREATOR exposes that constructor
 * to the framework. The public no-argument constructor leaves every field at its default.
 */
package com.brataren.oneapps.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyEntity implements Parcelable {

    private String logoUrl;
    private String companyCode;
    private int monthlyFee;
    private int recharge;
    private double minAmount;
    private double maxAmount;
    private int source;
    private int serviceType;

    public int getMonthlyFee() {
        return monthlyFee;
    }

    public int getRecharge() {
        return recharge;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public int getSource() {
        return source;
    }

    public CompanyEntity() {

    }

    /**
     * Reads companyCode before logoUrl, the reverse of the declaration order, to match
     * writeToParcel; both methods must change together or the strings swap places.
     */
    private CompanyEntity(Parcel in) {
        this.companyCode = in.readString();
        this.logoUrl = in.readString();
        this.monthlyFee = in.readInt();
        this.recharge = in.readInt();
        this.minAmount = in.readDouble();
        this.maxAmount = in.readDouble();
        this.source = in.readInt();
        this.serviceType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No setters exist, so in the shown code the values written here are either defaults or
        // those restored by the Parcel constructor.
        dest.writeString(this.companyCode);
        dest.writeString(this.logoUrl);
        dest.writeInt(this.monthlyFee);
        dest.writeInt(this.recharge);
        dest.writeDouble(this.minAmount);
        dest.writeDouble(this.maxAmount);
        dest.writeInt(this.source);
        dest.writeInt(this.serviceType);

    }


    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public int getServiceType() {
        return serviceType;
    }

    /**
     * Parcel goes through CREATOR to call the private constructor, which outside code cannot reach
     * directly.
     */
    public static final Parcelable.Creator<CompanyEntity> CREATOR = new Parcelable.Creator<CompanyEntity>() {
        @Override
        public CompanyEntity createFromParcel(Parcel source) {
            return new CompanyEntity(source);
        }

        @Override
        public CompanyEntity[] newArray(int size) {
            return new CompanyEntity[size];
        }
    };
}
