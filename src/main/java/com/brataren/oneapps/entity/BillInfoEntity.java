/*
 * Holds one bill or payment record as a set of fields and carries it between Android components
 * through Parcelable. writeToParcel flattens every field in a fixed sequence, and the protected
 * Parcel constructor reads them back in that same sequence. CREATOR hands that constructor to the
 * framework. The four boxed Double amounts go through writeValue/readValue so that a null survives
 * the trip, while primitive fields default to 0 when never set. getStatusStr turns the numeric
 * status into a localised label using string resources from the app context.
 */
package com.brataren.oneapps.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brataren.oneapps.R;

import me.goldze.mvvmhabit.utils.Utils;

public class BillInfoEntity implements Parcelable {

    private double amount;
    private double goodsAmount;
    /**
     * Boxed Double rather than double, so it can be null; the Parcel code keeps that distinction
     * by writing it with writeValue.
     */
    private Double totalAmount;
    private String orderNo;
    private String payerName;
    private int id;
    private String taxAddress;

    /**
     * companyName, nickName, dealDate, phoneNo and status, as well as orderId below, have getters
     * but no setters here, so in the shown code they are filled only by the Parcel constructor.
     */
    private String companyName;
    private String nickName;
    private String dealDate;
    private String phoneNo;
    private int status;
    private double payAmount;
    private long orderId;
    private String billNo;
    private String companyCode;
    private String serialNo;
    private String payDate;

    public long getOrderId() {
        return orderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaxAddress() {
        return taxAddress;
    }

    public void setTaxAddress(String taxAddress) {
        this.taxAddress = taxAddress;
    }

    public BillInfoEntity() {
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }


    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getCompanyName() {
        return companyName;
    }


    public String getNickName() {
        return nickName;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getPhoneNo() {
        return phoneNo;
    }


    public int getStatus() {
        return status;
    }

    /**
     * Maps status to a string resource: 1 gives unpay, 2 gives rechargesuccess, and every other
     * value, including the default 0 of an unset field, falls to rechargefail; for example, status
     * 7 yields the rechargefail text.
     */
    public String getStatusStr() {
        switch (status) {
            case 1:
                return Utils.getContext().getString(R.string.unpay);
            case 2:
                return Utils.getContext().getString(R.string.rechargesuccess);
            default:
                return Utils.getContext().getString(R.string.rechargefail);
        }
    }

    /**
     * These fields are declared in the middle of the class but are parcelled after desc; their
     * position in writeToParcel, not in the source, is what counts.
     */
    private int activityValid;
    private Double fullYearPayable;
    private Double halfTotalAmount;
    private Double halfYearPayable;

    public int getActivityValid() {
        return activityValid;
    }

    public void setActivityValid(int activityValid) {
        this.activityValid = activityValid;
    }

    public Double getFullYearPayable() {
        return fullYearPayable;
    }

    public void setFullYearPayable(Double fullYearPayable) {
        this.fullYearPayable = fullYearPayable;
    }

    public Double getHalfTotalAmount() {
        return halfTotalAmount;
    }

    public void setHalfTotalAmount(Double halfTotalAmount) {
        this.halfTotalAmount = halfTotalAmount;
    }

    public Double getHalfYearPayable() {
        return halfYearPayable;
    }

    public void setHalfYearPayable(Double halfYearPayable) {
        this.halfYearPayable = halfYearPayable;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private int luckyDraw;
    private double paymentAmount;

    public int getLuckyDraw() {
        return luckyDraw;
    }

    public void setLuckyDraw(int luckyDraw) {
        this.luckyDraw = luckyDraw;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: the Parcel constructor must read the same types
        // in the same order. Adding a field means appending it at the same position in both
        // methods; otherwise every later read is shifted and gets the wrong value.
        dest.writeDouble(this.amount);
        dest.writeDouble(this.goodsAmount);
        dest.writeString(this.orderNo);
        dest.writeString(this.payerName);
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.taxAddress);
        dest.writeString(this.nickName);
        dest.writeString(this.companyName);
        dest.writeString(this.dealDate);
        dest.writeString(this.phoneNo);
        dest.writeDouble(this.payAmount);
        dest.writeLong(this.orderId);
        dest.writeString(this.billNo);
        dest.writeString(this.companyCode);
        dest.writeString(this.serialNo);
        dest.writeString(this.payDate);
        dest.writeString(this.desc);
        dest.writeInt(this.activityValid);
        // writeValue tags the value with its type and accepts null, unlike writeDouble, so a null
        // total stays distinguishable from 0.0 after unparcelling.
        dest.writeValue(this.totalAmount);
        dest.writeValue(this.fullYearPayable);
        dest.writeValue(this.halfTotalAmount);
        dest.writeValue(this.halfYearPayable);
        dest.writeInt(this.luckyDraw);
        dest.writeDouble(this.paymentAmount);
    }

    /**
     * Mirrors writeToParcel read for read, with each read consuming the next slot. Swapping two
     * lines would, for instance, put the payer name into orderNo, because both are strings and
     * nothing detects it.
     */
    protected BillInfoEntity(Parcel in) {
        this.amount = in.readDouble();
        this.goodsAmount = in.readDouble();
        this.orderNo = in.readString();
        this.payerName = in.readString();
        this.id = in.readInt();
        this.status = in.readInt();
        this.taxAddress = in.readString();
        this.nickName = in.readString();
        this.companyName = in.readString();
        this.dealDate = in.readString();
        this.phoneNo = in.readString();
        this.payAmount = in.readDouble();
        this.orderId = in.readLong();
        this.billNo = in.readString();
        this.companyCode = in.readString();
        this.serialNo = in.readString();
        this.payDate = in.readString();
        this.desc = in.readString();
        this.activityValid = in.readInt();
        // readValue returns Object, so the cast is needed; a null written by writeValue comes back
        // as null, and Double's class loader is enough because Double is a platform class.
        this.totalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.fullYearPayable = (Double) in.readValue(Double.class.getClassLoader());
        this.halfTotalAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.halfYearPayable = (Double) in.readValue(Double.class.getClassLoader());
        this.luckyDraw = in.readInt();
        this.paymentAmount = in.readDouble();
    }

    /**
     * Required static field named CREATOR; the framework looks it up to rebuild single instances
     * and arrays when unparcelling.
     */
    public static final Creator<BillInfoEntity> CREATOR = new Creator<BillInfoEntity>() {
        @Override
        public BillInfoEntity createFromParcel(Parcel source) {
            return new BillInfoEntity(source);
        }

        @Override
        public BillInfoEntity[] newArray(int size) {
            return new BillInfoEntity[size];
        }
    };
}
