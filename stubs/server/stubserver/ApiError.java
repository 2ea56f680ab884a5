/** Stand-in for the app's backend: a business error, answered as {"code": code, "message": message} with HTTP 200. */
package stubserver;

final class ApiError extends Exception {

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
