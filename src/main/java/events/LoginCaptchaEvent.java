package events;

/**
 * An image captcha for the login screen, which logs in again with it.
 */
public final class LoginCaptchaEvent {

    private final String captcha;

    public LoginCaptchaEvent(String captcha) {
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return captcha;
    }
}
