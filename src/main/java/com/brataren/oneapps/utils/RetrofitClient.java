package com.brataren.oneapps.utils;

import android.text.TextUtils;

import com.brataren.oneapps.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import me.goldze.mvvmhabit.utils.ShareDataManager;
import me.goldze.mvvmhabit.utils.Utils;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two HTTP clients of the app. getInstance() is the logged-in client: every request carries
 * the header "token" with the value saved under "token" at that moment. getInstanceUnLogin() sends
 * no token. The server is the System property "oneapps.server" when set, else R.string.server_url
 * (read once when a client is first built, and for each page URL).
 */
public class RetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;
    /**
     * The fixed address that the app's absolute URLs name (upload, web pages): such requests go to
     * the configured server instead, with their path kept.
     */
    private static final String FIXED_HOST = "203.0.113.7";

    private static volatile RetrofitClient instance;
    private static volatile RetrofitClient instanceUnLogin;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(true);
                }
            }
        }
        return instance;
    }

    public static RetrofitClient getInstanceUnLogin() {
        if (instanceUnLogin == null) {
            synchronized (RetrofitClient.class) {
                if (instanceUnLogin == null) {
                    instanceUnLogin = new RetrofitClient(false);
                }
            }
        }
        return instanceUnLogin;
    }

    private RetrofitClient(boolean withToken) {
        final HttpUrl server = HttpUrl.get(serverUrl());
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        return chain.proceed(request.newBuilder().url(onServer(request.url(), server)).build());
                    }
                });
        if (withToken) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Read per request: the token changes with login, and logout still sends it
                    // after the user info is cleared.
                    String token = ShareDataManager.getInstance().getPara("token");
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                }
            });
        }
        SSLSocketFactory sslSocketFactory = SSLSocketFactoryUtils.createSSLSocketFactory();
        X509TrustManager trustManager = SSLSocketFactoryUtils.createDefaultTrustManager();
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
                    .hostnameVerifier(new SSLSocketFactoryUtils.DefaultHostnameVerifier());
        }
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(server)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * url on the given server, path kept, when it names the fixed address; other URLs as given.
     */
    private static HttpUrl onServer(HttpUrl url, HttpUrl server) {
        if (!FIXED_HOST.equals(url.host())) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /**
     * A web page's URL as it is to be loaded: on the configured server when it names the fixed
     * address, else as given.
     */
    public static String pageUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : onServer(parsed, HttpUrl.get(serverUrl())).toString();
    }

    private static String serverUrl() {
        String url = System.getProperty("oneapps.server");
        if (TextUtils.isEmpty(url)) {
            url = Utils.getContext().getString(R.string.server_url);
        }
        return url;
    }

    /**
     * The API of this client (with the token on the logged-in client).
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Same as create; named for the client without the token.
     */
    public <T> T createUnLogin(Class<T> service) {
        return retrofit.create(service);
    }
}
