package backend;

/**
 * Thrown by an endpoint to refuse a request: either a failed answer in the app's wrapper (HTTP 200,
 * success false, errCode and errMsg), or a bare HTTP status such as 401 for a missing session.
 */
public class ApiError extends RuntimeException {
    final String code;
    final int httpStatus;

    /** A failed answer in the wrapper, e.g. ("PROFILE.0006", "The password is wrong"). */
    public ApiError(String code, String message) {
        super(message);
        this.code = code;
        this.httpStatus = 200;
    }

    private ApiError(int httpStatus) {
        super("HTTP " + httpStatus);
        this.code = null;
        this.httpStatus = httpStatus;
    }

    /** An answer with this HTTP status and no body. */
    public static ApiError http(int status) {
        return new ApiError(status);
    }
}
