package me.goldze.mvvmhabit.http;

/**
 * Stand-in for the app's MVVMHabit fork: the server's answer envelope
 * {"code": int, "message": String, "result": T}; code 100 means success.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T result;

    public BaseResponse() {
    }

    public BaseResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /** Same as setResult. */
    public void setData(T data) {
        this.result = data;
    }

    public boolean isOk() {
        return code == 100;
    }
}
