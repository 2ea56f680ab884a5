package com.brataren.oneapps.ui.auth.entity;

/**
 * The signed-in user, as the login, registed and getUser calls return it. It is kept whole as Gson
 * JSON under "user_info". phone is the number the user logged in with (set locally); phoneNo is the
 * one the server sends.
 */
public class UserEntity {

    private long id;
    private String nickName;
    private String phone;
    private String phoneNo;
    private double balance;
    /**
     * 1 verified, 2 under review; other values mean not verified.
     */
    private int authStatus;
    /**
     * 1 notifications on, 2 off.
     */
    private int notify;
    private String token;
    private String appKey;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Computed from authStatus, so it follows every getUser refresh.
     */
    public boolean isAuth() {
        return authStatus == 1;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }
}
