package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * Stand-in for the app's MVVMHabit fork: the transformers every request is composed with. They are
 * raw on purpose, so that callers subscribe with whatever consumer types they need.
 */
public class RxUtils {

    /** Ends the stream when the view is destroyed. */
    public static <T> LifecycleTransformer bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /** Works on the io scheduler, delivers on the main thread. */
    public static <T> ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * A BaseResponse with code 100 becomes its result (or itself when the result is null); any
     * other code becomes ResponseThrowable(code, message); every other error becomes a
     * ResponseThrowable with a local code (1000+) and a readable text.
     */
    public static <T> ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        if (!(o instanceof BaseResponse)) {
                            return o;
                        }
                        BaseResponse response = (BaseResponse) o;
                        if (!response.isOk()) {
                            throw new ResponseThrowable(response.getCode(), response.getMessage());
                        }
                        return response.getResult() != null ? response.getResult() : response;
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable t) {
                        return Observable.error(toResponseThrowable(t));
                    }
                });
            }
        };
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            return new ResponseThrowable(e, 1003, "Server error (HTTP " + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ResponseThrowable(e, 1001, "Could not read the server's answer");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, 1005, "The connection timed out");
        } else if (e instanceof IOException) {
            return new ResponseThrowable(e, 1002, "Could not connect to the server");
        }
        return new ResponseThrowable(e, 1000, "Unknown error");
    }
}
