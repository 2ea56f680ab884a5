/*
 * Checks calls made through RetrofitClient's ApiService. An authenticated getUser returns the
 * signed-in user's nickname, and a multipart upload to an absolute URL returns a file URL. After
 * the saved token is blanked, the same getUser call fails with ResponseThrowable code 1.
 */
package com.brataren.oneapps.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.entity.UploadEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;

import org.junit.Test;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ShareDataManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The app's ApiService calls, made through RetrofitClient, answered by the backend stand-in. */
public class RetrofitClientTest extends AppTest {
    @Test
    public void loggedClientSendsTheSavedTokenAndReachesTheFixedAddressOnTheServer() throws Exception {
        server();
        UserEntity user = signedIn("60100000003");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        assertEquals(user.getNickName(), api.getUser().blockingFirst().getResult().getNickName());

        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "front.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        // execute() runs synchronously, unlike the blockingFirst calls on Observables.
        BaseResponse<UploadEntity> upload = api.upload("https://203.0.113.7:8181/file/upload", body).execute().body();
        assertTrue(upload.getResult().getUrl().contains("/files/"));

        // The blank token makes the next call unauthenticated.
        ShareDataManager.getInstance().save("token", "");
        try {
            // blockingFirst wraps the ResponseThrowable produced by exceptionTransformer, so the
            // check reads it from getCause.
            api.getUser().compose(RxUtils.exceptionTransformer()).blockingFirst();
            // Reached only if the call succeeds; AssertionError is an Error, so the
            // RuntimeException catch below does not swallow it.
            throw new AssertionError("a call without a token was answered");
        } catch (RuntimeException e) {
            assertEquals(1, ((ResponseThrowable) e.getCause()).code);
        }
    }
}
