package sync;

/**
 * The ID number given at login did not match (SMS.0011): the KYC screen shows the failure with the
 * customer-service phone that the server sent as the message.
 */
public final class KycFailedEvent {

    private final String errorMsg;

    public KycFailedEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
