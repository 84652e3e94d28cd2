/*
 * Collects static string helpers: digit grouping, email and phone checks, masking, and input
 * validators that show a message when they fail. Methods that build messages read strings from
 * ActivityStackManager's top Activity, so they need it to be non-null; the pure formatting helpers
 * need no Activity. isBlank is the shared emptiness test for masking and validation, and
 * getPhoneError supplies the message that validatePhoneWithToast shows.
 */
package com.finance.oneaset;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.finance.utils.R;
import dialog.NoticeHelper;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormatUtils {

    /**
     * 将字符串从后往前每隔三位添加一个点符号
     *
     * @param strSrc 源字符串
     * @return 添加点符号后的字符串
     */
    public static String addDotSeparators(String strSrc) {
        // Null input throws at startsWith. Example "-1234567": the sign is removed, the digits are
        // reversed to "7654321" and become "765.432.1", and reversing back with the sign gives
        // "-1.234.567".
        boolean negative = false;
        if (strSrc.startsWith("-")) {
            negative = true;
            strSrc = strSrc.substring(1);
        }
        StringBuilder strSb = new StringBuilder(strSrc);

        // 从后往前每隔三位添加一个点
        strSb.reverse();
        // The step is 4 because each inserted dot shifts every later index by one.
        for (int i = 3; i < strSb.length(); i += 4) {
            strSb.insert(i, ".");
        }
        strSb.reverse();

        if (negative) {
            strSb.insert(0, '-');
        }
        return strSb.toString();
    }

    /**
     * Spaces are removed first and the characters are then regrouped in fours from the left:
     * "123456789" becomes "1234 5678 9". The i != length check stops a trailing space, so
     * "12345678" becomes "1234 5678".
     */
    public static String groupWithSpaces(String input) {
        if (TextUtils.isEmpty(input)) return "";

        input = input.replaceAll(" ", "");
        if (TextUtils.isEmpty(input)) return "";

        StringBuilder result = new StringBuilder();

        for (int i = 1; i <= input.length(); i++) {
            if (i % 4 == 0 && i != input.length()) {
                result.append(input.charAt(i - 1)).append(" ");
            } else {
                result.append(input.charAt(i - 1));
            }
        }

        return result.toString();
    }

    /**
     * matches() must cover the whole string; a null email throws inside the try and gives false.
     */
    public static boolean isValidEmail(String email) {
        boolean isValid = false;
        try {
            String expression = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.(?=[-.\\w]*\\w\\w)\\w+([-.]\\w+)*";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(email);
            if (matcher.matches()) {
                isValid = true;
            }
        } catch (Exception e) {

        }
        return isValid;
    }

    /**
     * Allows the punctuation listed in the local part, needs at least one dot after the @, and
     * each domain label must start and end with a word character.
     */
    @Deprecated
    public static boolean isValidEmailStrict(String email) {
        boolean isValid = false;
        try {
            String expression =
                    "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
            Pattern pattern = Pattern.compile(expression);

            Matcher matcher = pattern.matcher(email);
            if (matcher.matches()) {
                isValid = true;
            }
        } catch (Exception e) {

        }
        return isValid;
    }

    /**
     * Inserts a space before every fourth character counted from the right: "1234567" reverses to
     * "7654321", becomes "7654 321", and reverses back to "123 4567".
     */
    public static String spaceEveryFive(String string) {
        if (TextUtils.isEmpty(string)) return "";
        String reversedStr = reverseString(string);
        StringBuilder stringBuilder = new StringBuilder(reversedStr);

        for (int i = 4; i < stringBuilder.length(); i += 5) {
            stringBuilder.insert(i, " ");
        }

        return stringBuilder.reverse().toString();
    }

    /**
     * Dividing by 1 at scale 0 with HALF_UP rounds halves away from zero, so 2.5 gives "3" and
     * -2.5 gives "-3"; NaN or infinity makes the BigDecimal constructor throw.
     */
    public static String roundToInteger(double amount) {
        return new BigDecimal(Double.toString(amount)).divide(new BigDecimal(Integer.toString(1)), 0, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Normally returns only the URI path, without scheme, host or query. If parsing throws,
     * everything from "?Expires=" onward is cut; when that marker is absent, replace("", "")
     * leaves the string unchanged.
     */
    public static String getUrlPath(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }

        String urlData;
        try {
            Uri tmpUri = Uri.parse(imgUrl);
            urlData = tmpUri.getPath();
        } catch (Exception e) {
            int s = imgUrl.indexOf("?Expires=");
            urlData = imgUrl.replace(s != -1 ? imgUrl.substring(s) : "", "");
        }
        return urlData;
    }

    //除最后四个字符外，其余字符显示为*
    public static String maskAllButLastFour(String string) {
        int stringLength = string.length();

        // Null throws here. Only word characters are masked, so "1234-5678" becomes "****-5678".
        if (stringLength < 4) return string;

        int maskLength = stringLength - 4;
        String firstPart = string.substring(0, maskLength);
        String lastPart = string.substring(maskLength);

        return firstPart.replaceAll("\\w", "*") + lastPart;
    }

    /**
     * Masks middle part of a phone number with asterisks based on a strategy based on the length of
     * the phone number.
     *
     * @param phone the phone number to mask
     * @return the masked or original phone number
     */
    public static String maskPhoneNumber(String phone) {
        // Numbers of 10 or more characters keep the first 2 and last 4, so "0812345678" becomes
        // "08****5678"; shorter ones come back unchanged, and blank ones come back as "".
        if (!TextUtils.isEmpty(phone) && phone.length() >= 10) {
            return maskMiddle(phone, 2, 4);
        }
        if (isBlank(phone)) {
            return "";
        }
        return phone;
    }

    /**
     * Masks the middle portion of a string, leaving the first part and last part visible.
     *
     * @param email            the string to mask
     * @param startPartLength  the length of the first part to keep visible
     * @param endPartLength    the length of the last part to keep visible
     * @return the masked string
     */
    @NonNull
    public static String maskMiddle(String email, int startPartLength, int endPartLength) {
        if (isBlank(email)) {
            return "";
        }
        // A negative length, or a single part longer than the string, returns the input unmasked.
        if (startPartLength < 0
                || endPartLength < 0
                || email.length() < startPartLength
                || email.length() < endPartLength) {
            return email;
        }
        if (endPartLength == 0) { // mask all phone number after start part
            return email.substring(0, startPartLength)
                    + email.substring(startPartLength, email.length()).replaceAll("\\w", "*");
        }
        String maskResult = "";
        // If the two parts together exceed the length, substring throws. For "abcde" with 3 and 3,
        // substring(3, 2) fails, maskResult stays "", and "" is returned.
        try {
            maskResult =
                    email.substring(0, startPartLength)
                            + email
                            .substring(startPartLength, email.length() - endPartLength)
                            .replaceAll("\\w", "*")
                            + email.substring(email.length() - endPartLength, email.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isBlank(maskResult)) {
            return "";
        }
        return maskResult;
    }

    public static String removeSpaces(String emailString) {
        if (TextUtils.isEmpty(emailString)) return "";
        return emailString.replaceAll(" ", "");
    }

    /**
     * Both resource lookups fail with a NullPointerException when there is no top Activity.
     */
    public static String getResString(int res) {
        return ActivityStackManager.getInstance().getTopActivity().getString(res);
    }

    public static String getFormattedRes(int res, Object... format) {
        return ActivityStackManager.getInstance().getTopActivity().getString(res, format);
    }

    /**
     * Trims before comparing, so whitespace and the literal text "null" both count as blank.
     */
    public static boolean isBlank(String phoneNumber) {
        return phoneNumber == null
                || "".equals(phoneNumber.trim())
                || "null".equals(phoneNumber.trim());
    }

    public static boolean validatePhoneWithToast(String phoneNumber) {
        String error = getPhoneError(phoneNumber);
        if (TextUtils.isEmpty(error)) {
            return true;
        }
        NoticeHelper.showMessageText(ActivityStackManager.getInstance().getTopActivity(), error);
        return false;
    }

    public static boolean validatePasswordWithToast(String password) {
        if (isBlank(password)) {
            NoticeHelper.showMessageRes(ActivityStackManager.getInstance().getTopActivity(), R.string.login_password_empty_notice);
            return false;
        } else if (password.length() < 8 || password.length() > 16) {
            String errorMessage = getResString(R.string.password_length_error2_notice);
            NoticeHelper.showMessageText(ActivityStackManager.getInstance().getTopActivity(), errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Rejects blank codes and codes under 4 characters; there is no upper limit.
     */
    public static boolean validateVerifyCodeWithToast(String code) {
        if (isBlank(code)) {
            NoticeHelper.showMessageRes(ActivityStackManager.getInstance().getTopActivity(), R.string.verify_code_empty_notice);
            return false;
        } else if (code.length() < 4) {
            String errorMessage = getResString(R.string.verify_code_length_error_notice);
            NoticeHelper.showMessageText(ActivityStackManager.getInstance().getTopActivity(), errorMessage);
            return false;
        }
        return true;
    }

    /**
     * The checks run in order and the first failure gives the message: blank, prefix other than
     * "08" or "8", non-digit, then length outside 10 to 13. "+62..." fails at the prefix check,
     * and "8123" fails only on length; "" means valid.
     */
    public static String getPhoneError(String phoneNumber) {
        if (isBlank(phoneNumber)) {
            return ActivityStackManager.getInstance().getTopActivity().getString(R.string.login_phone_empty_notice);
        } else if (!phoneNumber.startsWith("08") && !phoneNumber.startsWith("8")) {
            return ActivityStackManager.getInstance().getTopActivity().getString(R.string.login_phone_in_08);
        } else if (!isDigitsOnly(phoneNumber)) {
            return ActivityStackManager.getInstance().getTopActivity().getString(R.string.login_phone_invalid_notice);
        } else if (phoneNumber.length() < 10 || phoneNumber.length() > 13) {
            return ActivityStackManager.getInstance().getTopActivity().getString(R.string.code_prf_illegal_phonenumber, "10-13");
        }
        return "";
    }

    public static boolean isDigitsOnly(String phoneNumber) {
        // "[0-9]*" also matches the empty string, so "" returns true; null throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(phoneNumber);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * The length counts the untrimmed input, so surrounding spaces count toward the 8 to 16 limit.
     */
    public static boolean isPasswordLengthValid(String password) {
        if (isBlank(password)) {
            return false;
        } else if (password.length() >= 8 && password.length() <= 16) {
            return true;
        }
        return false;
    }

    /**
     * Null is returned as is; a negative length with non-null text makes substring throw.
     */
    public static String truncate(String text, int length) {
        return text != null && text.length() > length ? text.substring(0, length) : text;
    }

    /**
     * Empty input, a single "0", or a longer input starting with "08"
     */
    public static boolean startsWithZero(String text) {
        boolean result = false;
        // Null throws at trim. Whitespace-only input counts as empty; after trimming, " 0 " gives
        // true, "8" false and "081" true.
        if (TextUtils.isEmpty(text.trim())) {
            result = true;
        } else {
            String phone = text.trim();
            if (phone.length() == 1) {
                if (phone.startsWith("0")) {
                    result = true;
                }
            } else if (phone.length() > 1) {
                if (phone.startsWith("08")) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Spaces are removed first; trim then removes other edge whitespace such as tabs or newlines.
     * Null and "" are returned unchanged.
     */
    public static String removeSpacesAndTrim(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s.replace(" ", "").trim();
        }
        return s;
    }

    public static String reverseString(String string) {
        return new StringBuilder(string).reverse().toString();
    }

    /**
     * Shows the empty-password notice for blank input and the length notice outside 8 to 16
     * characters; returns true only when neither applies.
     */
    public static boolean validatePasswordAndNotify(String password) {
        if (isBlank(password)) {
            NoticeHelper.showMessageRes(ActivityStackManager.getInstance().getTopActivity(), R.string.login_password_empty_notice);
            return false;
        } else if (password.length() < 8 || password.length() > 16) {
            String errorMessage = ActivityStackManager.getInstance().getTopActivity().getString(R.string.password_length_error2_notice);
            NoticeHelper.showMessageText(ActivityStackManager.getInstance().getTopActivity(), errorMessage);
            return false;
        }
        return true;
    }
}
