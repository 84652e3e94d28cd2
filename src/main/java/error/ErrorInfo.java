package error;

/**
 * A failed request as the history screens show it: the server's error code and message.
 */
public class ErrorInfo {
    public final String code;
    public final String message;

    public ErrorInfo(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
