/*
 * Persists the logged-in user through ShareDataManager and answers login queries from that stored
 * record. saveUserInfo writes the user as JSON under "user_info", plus separate "token" and
 * "appkey" entries. getUserInfo and getToken parse that JSON again on each call, and isLogin and
 * isUnLoginToDialog treat a non-empty token as logged in. clearUser blanks only the JSON entry,
 * which is enough to make those checks report logged out.
 */
package com.brataren.oneapps.utils;

import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.ShareDataManager;
import me.goldze.mvvmhabit.utils.TextUtil;

public class UserInfoUtils {
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserInfoUtils mInstance;

    private UserInfoUtils() {
    }

    public static UserInfoUtils getInstance() {
        if (mInstance == null) {
            synchronized (UserInfoUtils.class) {
                if (mInstance == null) {
                    mInstance = new UserInfoUtils();
                }
            }
        }
        return mInstance;
    }

    public boolean isLogin() {
        if (TextUtil.isNotEmpty(getToken())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isUnLoginToDialog() {
        if (TextUtil.isNotEmpty(getToken())) {
            return true;
        } else {
            // Posts a response with code 1 and an empty message on the default RxBus, so that a
            // subscriber can react to the missing login.
            RxBus.getDefault().post(new BaseResponse<>(1,""));
            return false;
        }
    }

    //保存用户信息
    public void saveUserInfo(UserEntity user) {
        Gson gson = new Gson();
        String gsonUserInfo = gson.toJson(user);
        ShareDataManager.getInstance().save("user_info", gsonUserInfo);
        ShareDataManager.getInstance().save("token", user.getToken());

        // The app key is stored in decrypted form, after CXAESUtil decrypts it with its appSecret.
        String appKDec= CXAESUtil.decrypt(CXAESUtil.appSecret,user.getAppKey());
        ShareDataManager.getInstance().save("appkey", appKDec);

    }

    public UserEntity getUserInfo() {
        String userInfo = ShareDataManager.getInstance().getPara("user_info");
        if (TextUtil.isNotEmpty(userInfo)) {
            Gson gson = new Gson();
            UserEntity user = gson.fromJson(userInfo, new TypeToken<UserEntity>(){}.getType());
            return user;
        } else {
            return null;
        }
    }

    /**
     * Takes the token from the stored JSON and not from the separate "token" entry, so it returns
     * "" after clearUser even though that entry remains.
     */
    public String getToken(){
        String userInfo = ShareDataManager.getInstance().getPara("user_info");
        if (TextUtil.isNotEmpty(userInfo)) {
            Gson gson = new Gson();
            UserEntity user = gson.fromJson(userInfo, new TypeToken<UserEntity>(){}.getType());
            return user.getToken();
        } else {
            return "";
        }
    }

    public void clearUser(){
        ShareDataManager.getInstance().save("user_info", "");
    }
}
