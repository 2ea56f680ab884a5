/*
 * Holds a product's numeric id and its display name, and carries them across a Parcel in the order
 * both sides agree on.
 */
package com.brataren.oneapps.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reload product of a telco (getProduct), passed to the confirm screen as a Parcelable. Its id is
 * sent as productId to initiateStock.
 */
public class MolProductEntity implements Parcelable {

    private long id;
    private String productName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Kept public because declaring the Parcel constructor removes the default one Java would
     * otherwise supply.
     */
    public MolProductEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a long and then a string. The Parcel constructor must read them with the same
        // types in the same order, or id and productName are misread.
        dest.writeLong(this.id);
        dest.writeString(this.productName);
    }

    protected MolProductEntity(Parcel in) {
        this.id = in.readLong();
        this.productName = in.readString();
    }

    public static final Parcelable.Creator<MolProductEntity> CREATOR = new Parcelable.Creator<MolProductEntity>() {
        @Override
        public MolProductEntity createFromParcel(Parcel source) {
            return new MolProductEntity(source);
        }

        @Override
        public MolProductEntity[] newArray(int size) {
            return new MolProductEntity[size];
        }
    };
}
