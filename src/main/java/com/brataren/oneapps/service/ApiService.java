/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. A caller builds an
 * implementation with create(ApiService.class) on the shared client, and each method call then
 * yields a request whose relative path is resolved against that client's base URL. Placeholders
 * such as {phoneNo} or {pageNo} are filled from the @Path arguments. Map parameters marked @Body
 * are serialized by the client's converter as the request body. All methods but upload return an
 * RxJava Observable of BaseResponse, which sends nothing until subscribed, and callers compose
 * thread and error transformers before subscribing. upload alone returns a Call and takes a full
 * URL through @Url.
 */
package com.brataren.oneapps.service;

import com.brataren.oneapps.entity.AuthEntity;
import com.brataren.oneapps.entity.BillInfoEntity;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.entity.MolEntity;
import com.brataren.oneapps.entity.MolProductEntity;
import com.brataren.oneapps.entity.PayListEntity;
import com.brataren.oneapps.entity.RechargeEntity;
import com.brataren.oneapps.entity.TransferEntity;
import com.brataren.oneapps.entity.UploadEntity;
import com.brataren.oneapps.entity.VersionEntity;
import com.brataren.oneapps.entity.WithDrawalEntity;
import com.brataren.oneapps.ui.auth.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.entity.MessageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Endpoints typed as a raw BaseResponse, such as logout, readOne or setNotify, carry no typed
 * payload, so a subscriber gets only the generic response. The others parse their data into the
 * named entity or list. Path arguments are written into the URL as text: messageList(1, 20)
 * requests pushMsg/v1.0/list/1/20, and the verification-code calls put the language int in as a
 * segment. Identifier types differ by endpoint. Most detail lookups take a long id, getOrderDetail
 * takes a String and getSerialDetail an int, so a caller must pass the matching type.
 */
public interface ApiService {


    // 文件上传
    @POST
    Call<BaseResponse<UploadEntity>> upload(@Url String url, @Body RequestBody requestBody);

    // 登录
    @POST("user/v1.0/login")
    Observable<BaseResponse<UserEntity>> login(@Body Map<String, String> loginMap);

    // 注册
    @POST("user/v1.0/registed")
    Observable<BaseResponse<UserEntity>> registed(@Body Map<String, String> registed);


    //发送登陆验证码
    @GET("sms/v1.0/sendLoginVerifiCode/{phoneNo}/{language}")
    Observable<BaseResponse> sendLoginVerifiCode(@Path("phoneNo") String phoneNo, @Path("language") int language);

    //发送注册验证码
    @GET("sms/v1.0/sendRegistedVeirfiCode/{phoneNo}/{language}")
    Observable<BaseResponse> sendRegistedVeirfiCode(@Path("phoneNo") String phoneNo, @Path("language") int language);

    //发送修改密码验证码
    @GET("sms/v1.0/sendChangePasswordVeirfiCode/{language}")
    Observable<BaseResponse> sendChangePasswordVeirfiCode(@Path("language") int language);

    // 退出
    @POST("user/v1.0/logout")
    Observable<BaseResponse> logout();

    // 修改密码
    @POST("user/v1.0/changePassword")
    Observable<BaseResponse> changePassword(@Body Map<String, String> changePassword);

    // 首页company列表
    @GET("homeCompany/v1.0/getHomeCompany")
    Observable<BaseResponse<List<CompanyEntity>>> getHomeCompany();

    //根据serviceType和businessType获取公司
    @GET("company/v1.0/getCompany/{serviceType}/{businessType}")
    Observable<BaseResponse<List<CompanyEntity>>> getCompany(@Path("serviceType") int serviceType, @Path("businessType") int businessType);

    // 获取当前登录人的用户信息（钱包余额、用户相关信息等）
    @GET("user/v1.0/getUser")
    Observable<BaseResponse<UserEntity>> getUser();

    //根据手机号获取用户信息
    @GET("user//v1.0/searchUser/{phoneNo}")
    Observable<BaseResponse<TransferEntity>> searchUser(@Path("phoneNo") String phoneNo);

    // 保存金额
    @POST("mpsp/v1.0/saveAmount")
    Observable<BaseResponse<BillInfoEntity>> saveAmount(@Body Map<String, String> params);

    // 获取公司的商品列表
    @GET("product/v1.0/getProduct/{companyCode}")
    Observable<BaseResponse<List<MolProductEntity>>> getProduct(@Path("companyCode") String companyCode);

    // 发起账单订单
    @POST("order/v1.0/initiateBillOrder")
    Observable<BaseResponse<MolEntity>> initiateBillOrder(@Body Map<String, String> params);

    // 发起库存订单
    @POST("order/v1.0/initiateStock")
    Observable<BaseResponse<MolEntity>> initiateStock(@Body Map<String, String> params);

    // 确认账单订单
    @POST("order/v1.0/confirmBillOrder")
    Observable<BaseResponse<MolEntity>> confirmBillOrder(@Body Map<String, String> params);

    // 确认库存订单
    @POST("order/v1.0/confirmStockOrder")
    Observable<BaseResponse<MolEntity>> confirmStockOrder(@Body Map<String, String> params);

    // 确认转账
    @POST("transfer/v1.0/confirmTransfer")
    Observable<BaseResponse<TransferEntity>> confirmTransfer(@Body Map<String, String> params);

    // 确认提现
    @POST("withdrawCash/v1.0/confirmWithdrawal")
    Observable<BaseResponse<WithDrawalEntity>> confirmWithdrawal(@Body Map<String, String> params);

    // 获取未读消息数
    @GET("pushMsg/v1.0/unreadCount")
    Observable<BaseResponse<MessageEntity>> unreadCount();

    // 标记消息已读
    @POST("pushMsg/v1.0/readOne")
    Observable<BaseResponse> readOne(@Body Map<String, String> result);

    // 获取消息列表
    @GET("pushMsg/v1.0/list/{pageNo}/{pageSize}")
    Observable<BaseResponse<List<MessageEntity>>> messageList(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize);

    // 获取订单详情
    @GET("order/v1.0/getOrderDetail/{id}")
    Observable<BaseResponse<MolEntity>> getOrderMolDetail(@Path("id") long orderId);

    // 获取订单详情
    @GET("mpsp/v1.0/getOrderDetail/{orderId}")
    Observable<BaseResponse<BillInfoEntity>> getOrderDetail(@Path("orderId") String orderId);

    // 获取账单信息
    @GET("mpsp/v1.0/getBillInfo/{companyCode}/{billNo}")
    Observable<BaseResponse<BillInfoEntity>> getBillInfo(@Path("companyCode") String companyCode, @Path("billNo") String billNo);

    // 获取充值详情
    @GET("recharge/v1.0/getRechargeDetail/{id}")
    Observable<BaseResponse<BillInfoEntity>> getRechargeDetail(@Path("id") long id);

    // 充值相关传输
    @POST("recharge/v1.0/scanLoginRecharge")
    Observable<BaseResponse> scanLoginRecharge(@Body Map<String, String> params);

    /**
     * Like scanLoginRecharge, it posts a params map to a recharge path, but its response is typed,
     * so the subscriber receives a RechargeEntity instead of a bare BaseResponse. No key set is
     * enforced here; the map goes out as the caller fills it. As with every Observable in this
     * interface, nothing is sent until the returned stream is subscribed.
     */
    @POST("recharge/v1.0/scanQrcodeRecharge")
    Observable<BaseResponse<RechargeEntity>> scanQrcodeRecharge(@Body Map<String, String> params);

    //  版本检查
    @GET("version/v1.0/checkVersion/{versionName}")
    Observable<BaseResponse<VersionEntity>> checkVersion(@Path("versionName") String versionName);

    //  转账订单
    @GET("transfer/v1.0/getTransfer/{id}")
    Observable<BaseResponse<TransferEntity>> getTransfer(@Path("id") long id);

    // 提现订单
    @GET("withdrawCash/v1.0/getWithdrawal/{id}")
    Observable<BaseResponse<WithDrawalEntity>> getWithdrawal(@Path("id") long id);

    //  身份审核接口
    @POST("auth/v1.0/saveAuthInfo")
    Observable<BaseResponse> saveAuthInfo(@Body Map<String, String> authMap);

    //  获取身份审核接口
    @GET("auth/v1.0/getAuth")
    Observable<BaseResponse<AuthEntity>> getAuth();

    // 设置language
    @POST("user/v1.0/setLanguage")
    Observable<BaseResponse> setLanguage(@Body Map<String, String> params);

    // 设置消息通知
    @POST("user/v1.0/setNotify")
    Observable<BaseResponse> setNotify(@Body Map<String, String> params);

    // 获取流水列表
    @GET("serial/v1.0/list/{pageNo}/{pageSize}")
    Observable<BaseResponse<List<PayListEntity>>> paylist(@Path("pageNo") int pageNo, @Path("pageSize") int pageSize);

    // 查看流水单的详细
    @GET("serial/v1.0/getSerialDetail/{serialId}")
    Observable<BaseResponse<BillInfoEntity>> getSerialDetail(@Path("serialId") int serialId);

    //  确定支付订单
    @POST("mpsp/v1.0/confirmPayOrder")
    Observable<BaseResponse> confirmPayOrder(@Body Map<String, String> params);
}
