/*
 * Turns a server error code into user-facing text and carries both in an unchecked exception. The
 * two-argument constructor looks the code up in getApiExceptionMessage. For known codes that
 * method picks a localized string from the app's resources, and for any other code it keeps the
 * caller's message. The constructor then passes the result to the one-argument constructor and
 * records the code. getMessage returns the resolved text and getResultCode the raw code. The
 * lookup writes two static fields that every instance shares, which is why it runs under the class
 * lock.
 */
package com.finance.oneaset.net;

import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.base.R;

public class ApiException extends RuntimeException {
    /**
     * Holds the code of the most recent lookup; every call to getApiExceptionMessage overwrites
     * it.
     */
    private static String errorCode;
    /**
     * Holds the text of the most recent lookup; each switch branch writes it and the method
     * returns it.
     */
    private static String message;
    /**
     * Set only by the two-argument constructor; an exception built from a bare message leaves it
     * null.
     */
    private String resultCode;

    public ApiException(String errorCode, String message) {
        // The lookup is static because the argument of this(...) is evaluated before the instance
        // exists; for example ApiException("SYSTEM.0002", "bad") ends up with the
        // illegal-parameter string as its message, not "bad".
        this(getApiExceptionMessage(errorCode, message));
        // Assigned after the delegate constructor returns, so getResultCode gives back the raw
        // code the caller passed, even when the message was replaced.
        this.resultCode = errorCode;
    }

    /**
     * Also stores errorCode and the resolved text in static fields, so calls are synchronized; each
     * instance keeps its own code and message. A null errorCode throws NullPointerException at the switch, because a switch on
     * a String calls hashCode on it.
     */
    private static synchronized String getApiExceptionMessage(String errorCode, String message) {
        ApiException.errorCode = errorCode;
        switch (errorCode) {
            case "SUCCESS":
                // Text comes from Android string resources through the application context, so it
                // follows the app's current locale rather than the server's wording.
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_success);
                break;
            case "-2147483648":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_networks_unavailable);
                break;
            case "SYSTEM.0001":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_system_unknown);
                break;
            case "SYSTEM.0002":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_sys_illegal_param);
                break;
            case "SYSTEM.0003":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_sys_unexpected_error);
                break;
            case "SYSTEM.0004":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_sys_illegal_operation);
                break;
            case "SYSTEM.0005":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_sys_internal_error);
                break;
            case "SYSTEM.0006":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_sys_out_of_service);
                break;
            case "SYSTEM.0007":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_db_error);
                break;

            case "SYSTEM.0008":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_unknown_error);
                break;

            case "SYSTEM.0009":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_db_error_idempotent);
                break;

            case "SYSTEM.0010":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_jwt_create_error);
                break;

            case "SYSTEM.0011":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_jwt_expire_error);
                break;

            case "SYSTEM.0012":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_jwt_parse_error);
                break;

            case "HTTP.0001":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_http_unknown_method);
                break;

            case "HTTP.0002":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_http_exception);
                break;

            case "CAPTCHA.0002":
                 ApiException.message = BaseApplication.getInstance().getString(R.string.base_captcha_black_list);
                 break;

            case "PROFILE.0001":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_illegal_country_code);
                break;

            case "PROFILE.0003":
                // This entry takes a format argument: the string's placeholder is filled with
                // "10-13" before it is stored.
                ApiException.message = BaseApplication.getInstance().getString(R.string.code_prf_illegal_phonenumber, "10-13");
                break;

            case "PROFILE.0004":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_phone_exists);
                break;

            case "PROFILE.0005":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_pwd_not_exists);
                break;

            case "PROFILE.0006":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_invalid_passwd);
                break;

            case "PROFILE.0007":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_account_not_exists);
                break;

            case "PROFILE.0008":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_pwd_exists);
                break;

            case "PROFILE.0013":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_prf_status_not_verify);
                break;

            case "PROFILE.0011":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_user_is_not_verifying);
                break;
            case "PROFILE.0012":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_too_many_password_error);
                break;

            case "REGISTER.0001":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_captcha_time_limit);
                break;

            case "REGISTER.0002":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_captcha_time_out);
                break;

            case "REGISTER.0003":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_captcha_retry_out);
                break;

            case "REGISTER.0004":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_user_bank_invalid);
                break;
            case "REGISTER.0005":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_user_occupation_invalid);
                break;
            case "REGISTER.0006":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_user_country_invalid);
                break;
            case "REGISTER.0007":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_user_certification_images_invalid);
                break;
            case "REGISTER.0008":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_user_invalid);
                break;
            case "REGISTER.0009":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_bank_hold_name_invalid);
                break;

            /**
             * 异常状态码(支付)
             * method未传值或非法值（PAY.0001）
             * subId未传值（PAY.0002）
             */
            case "PAY.0001":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_pay_method_not_found);
                break;

            case "PAY.0002":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_pay_subid_not_found);
                break;

            case "USERTASK.0002":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_usertask_0002);
                break;

            /**
             * 绑定银行卡异常（BANKCARD.0001,BANKCARD.0002）
             */
            case "BANKCARD.0001":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_bank_card_not_found);
                break;

            case "BANKCARD.0002":
                ApiException.message = BaseApplication.getInstance().getString(R.string.base_code_bank_card_invalid);
                break;
            default:
                // Codes with no entry, including HTTP status codes such as "500", keep the
                // caller's message; for example ("ORDER.0001", "Sold out") yields "Sold out".
                ApiException.message = message;
                break;
        }

        // Read inside the same synchronized call that wrote it, so another thread's lookup cannot
        // swap the value before it is returned.
        return ApiException.message;
    }

    @Override
    public String getMessage() {
        // Returns the text given to super, which for the two-argument constructor is the resolved
        // message rather than the server's.
        return super.getMessage();
    }

    ;

    public String getResultCode() {
        return resultCode;
    }

    ;

    public ApiException(String message) {
        // The message is used as given; no code lookup happens on this path.
        super(message);
    }

}
