package me.goldze.mvvmhabit.http;

/**
 * Stand-in for the app's MVVMHabit fork: the error every request reports after
 * RxUtils.exceptionTransformer(): the server's code and message, or a local code (1000+) and a
 * readable text.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(int code, String message) {
        this(null, code, message);
    }

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
