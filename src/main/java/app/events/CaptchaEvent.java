package app.events;

/**
 * The text of a solved image captcha, with the type (tag) of the screen that asked for it.
 */
public class CaptchaEvent {

    private final String captcha;
    private final int type;

    public CaptchaEvent(String captcha, int type) {
        this.captcha = captcha;
        this.type = type;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getValue() {
        return captcha;
    }

    public String getToken() {
        return captcha;
    }

    public int getType() {
        return type;
    }

    public int getCaptchaType() {
        return type;
    }
}
