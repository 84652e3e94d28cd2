package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the user's session: image captcha, SMS codes, register, login (password, SMS code or gesture),
 * the first login password, reset of a forgotten password, user info and logout.
 */
final class SessionEndpoints {
    private final State state;
    /** The devices (deviceId header) that opened a session of each user, by uid. */
    private final Map<Long, Set<String>> devices;

    /** The part of the state that keeps the users' devices. */
    static final class Devices extends HashMap<Long, Set<String>> {
    }

    private SessionEndpoints(BackendServer server) {
        this.state = server.state;
        this.devices = state.part(Devices.class, Devices::new);
    }

    static void register(BackendServer server) {
        SessionEndpoints e = new SessionEndpoints(server);
        server.get("api/app/image/captcha/get", e::captchaImage);              // LoginManager, ForgotPasswordDialog
        server.post("api/app/user/sms/send", e::sendSms);                      // UserAccountApi.getSmsCaptcha
        server.post("api/app/user/password/sms/send", e::sendResetSms);        // ResetPasswordApi.getCaptchaNoToken
        server.post("api/app/user/password/sms/check", e::checkResetSms);      // ResetPasswordApi.checkCaptchaForNoToken
        server.post("api/app/user/password/reset", e::resetPassword);          // ResetPasswordApi.resetLoginPassword
        server.get("api/app/user/register/tips", e::registerTips);             // RegisterApi.getRegisterTips
        server.post("api/app/user/register", e::register);                     // RegisterApi.register
        server.post("api/app/user/login", e::login);                           // LoginApi.login
        server.get("api/app/user/detail", e::userInfo);                        // FinanceApi.fetchUserDetail
        server.get("api/app/user/taxId/status", e::taxIdStatus);               // FinanceApi.fetchTaxIdStatus
        server.get("api/app/user/password/setting", e::passwordSetting);       // UserAccountApi.getPwdSetting
        server.post("api/app/user/password/set", e::setPassword);              // UserAccountApi.setLoginPassword
        server.post("api/app/user/logout", e::logout);
    }

    /** An Indonesian mobile number: 10-13 digits with the leading 0 (08...), or 9-12 without it (8...). */
    private static String phone(ApiRequest request) {
        String phone = State.normalizePhone(request.require("phoneNumber"));
        if (!phone.matches("8[0-9]{8,11}")) {
            throw new ApiError("PROFILE.0003", "The phone number must have 10-13 digits and start with 08");
        }
        return phone;
    }

    private State.User registered(String phone) {
        State.User user = state.user(phone);
        if (user == null) {
            throw new ApiError("PROFILE.0007", "No account has this phone number");
        }
        return user;
    }

    /** A new captcha image for the phone; the captcha it shows is what the next SMS request must carry. */
    private Object captchaImage(ApiRequest request) {
        return BackendServer.png(Png.captcha(state.newCaptcha(phone(request)), state.random));
    }

    /** Sends a code; after the first few sends to a phone, only with the captcha of its last image. */
    private String sendCode(String phone, String captcha) {
        if (state.smsSends(phone) >= State.FREE_SMS_SENDS) {
            state.checkCaptcha(phone, captcha);
        }
        state.sendSmsCode(phone);
        return String.valueOf(state.smsSends(phone)); // which send this was, not the code
    }

    /** SmsCodeBean. type 1 = register, 2 = login; a code serves whichever step the phone takes next. */
    private Object sendSms(ApiRequest request) {
        return obj("captcha", sendCode(phone(request), request.param("captcha")));
    }

    /** The code for a password reset (isRegister false: the phone must be registered; true: it must not be). */
    private Object sendResetSms(ApiRequest request) {
        String phone = phone(request);
        if (request.boolParam("isRegister")) {
            if (state.user(phone) != null) throw new ApiError("PROFILE.0004", "This phone number is already registered");
        } else {
            registered(phone);
        }
        return sendCode(phone, request.param("captcha"));
    }

    /** Checks the reset code without using it up: the reset itself sends it again. */
    private Object checkResetSms(ApiRequest request) {
        String phone = phone(request);
        registered(phone);
        state.checkSmsCode(phone, request.require("code"), false);
        return null;
    }

    private Object resetPassword(ApiRequest request) {
        String phone = phone(request);
        State.User user = registered(phone);
        String password = request.require("password");
        state.checkSmsCode(phone, request.require("code"), true);
        user.passwordMd5 = password;
        user.wrongPasswords = 0;
        return null;
    }

    /** RegisterTipsBean. */
    private Object registerTips(ApiRequest request) {
        return obj("fullText", state.registerTips, "boldText", state.registerTipsBold);
    }

    /**
     * RegisterResponseBean: a new user with a session, no password yet. A registered phone is refused before
     * its code is checked, so the app can log in with that code instead.
     */
    private Object register(ApiRequest request) {
        String phone = phone(request);
        if (state.user(phone) != null) {
            throw new ApiError("PROFILE.0004", "This phone number is already registered");
        }
        state.checkSmsCode(phone, request.require("code"), true);
        State.User user = state.addUser(phone, null);
        return obj("accessToken", state.openSession(user));
    }

    /** LoginResultBean. loginType 1: password (MD5), 2: gesture (MD5), 3: SMS code. */
    private Object login(ApiRequest request) {
        String phone = phone(request);
        String password = request.require("password");
        int loginType = request.intParam("loginType", 0);
        State.User user;
        if (loginType == 3) {
            state.checkSmsCode(phone, password, false);
            user = state.user(phone);
            if (user == null) {
                throw new ApiError("USERINFO.1000", "This phone number is not registered yet");
            }
            checkNotFrozen(user);
            confirmIdNumber(request, user);
            state.checkSmsCode(phone, password, true);
        } else if (loginType == 1 || loginType == 2) {
            user = registered(phone);
            checkNotFrozen(user);
            String expected = loginType == 1 ? user.passwordMd5 : user.gestureMd5;
            if (expected == null) {
                throw loginType == 1 ? new ApiError("PROFILE.0005", "No login password is set")
                        : new ApiError("PROFILE.1000", "No gesture password is set");
            }
            if (user.wrongPasswords >= State.MAX_PASSWORD_TRIES) {
                throw new ApiError("PROFILE.0012", "Too many wrong passwords; log in with an SMS code");
            }
            if (!expected.equalsIgnoreCase(password)) {
                if (++user.wrongPasswords >= State.MAX_PASSWORD_TRIES) {
                    throw new ApiError("PROFILE.0012", "Too many wrong passwords; log in with an SMS code");
                }
                throw loginType == 1 ? new ApiError("PROFILE.0006", "The password is wrong")
                        : new ApiError("PROFILE.1000", "The gesture password is wrong");
            }
        } else {
            throw new ApiError("SYSTEM.0002", "Unknown login type");
        }
        user.wrongPasswords = 0;
        String device = request.header("deviceId");
        if (device != null) {
            devices.computeIfAbsent(user.uid, k -> new HashSet<>()).add(device);
        }
        return obj("accessToken", state.openSession(user),
                "gesture", user.gestureMd5 != null,
                "deviceToken", request.header("deviceToken"),
                "topics", new ArrayList<String>());
    }

    /**
     * An SMS code proves only the phone: a user whose identity is verified, logging in so on a device that never
     * opened a session of theirs, confirms the ID number (sent as the captcha; the app's KYC page). SMS.0010 asks
     * for it (the message is the ID type, 1: KTP), SMS.0011 refuses another number (the message is the service
     * phone to call).
     */
    private void confirmIdNumber(ApiRequest request, State.User user) {
        Map<String, String> identity = state.part(HostState.class, HostState::new).verified(user.uid);
        if (identity == null || devices.getOrDefault(user.uid, new HashSet<>()).contains(request.header("deviceId"))) {
            return;
        }
        String idNumber = request.param("captcha");
        if (idNumber == null || idNumber.trim().isEmpty()) {
            throw new ApiError("SMS.0010", "1");
        }
        if (!idNumber.trim().equals(identity.get(String.valueOf(HostEndpoints.ENTRY_NIK)))) {
            throw new ApiError("SMS.0011", state.servicePhone);
        }
    }

    private static void checkNotFrozen(State.User user) {
        if (user.frozenStatus == 1) {
            throw new ApiError("USER.0014", "This account is frozen");
        }
    }

    /**
     * UserBean of the session's user. Its status is that of the identity verification (HostState): 1 to verify, 2
     * verified; the bank account is the verified one. A verified user may take the risk appraisal and open a fund
     * account, whose status is 30 (to complete) until the supplementary data is sent, then 10 (in review), then 20
     * once the fund house opens it (FundEndpoints.accountStatus). The tax id's status is the user's own (0 for a
     * new user: none given).
     */
    private Object userInfo(ApiRequest request) {
        State.User user = request.user();
        HostState host = state.part(HostState.class, HostState::new);
        Map<String, String> identity = host.verifications.getOrDefault(user.uid, new HashMap<>());
        boolean verified = host.verified(user.uid) != null;
        int fundStatus = FundEndpoints.accountStatus(state, user.uid);
        return obj("uid", user.uid,
                "phoneNum", "0" + user.phone,
                "sid", request.token(),
                "status", verified ? 2 : 1,
                "bankName", identity.get("bankName"),
                "bankAccount", identity.get(String.valueOf(HostEndpoints.ENTRY_ACCOUNT)),
                "bankImage", identity.get("bankImage"),
                "isSetPaymentPwd", user.payPasswordMd5 != null,
                "gesture", user.gestureMd5 != null,
                "frozenStatus", user.frozenStatus,
                "nickName", user.nickName,
                "email", user.email,
                "avatar", user.avatar,
                "fullName", user.fullName,
                "referrerCode", user.referrerCode,
                "membershipLevel", "1",
                "newCouponNum", state.part(UserEndpoints.UserData.class, UserEndpoints.UserData::new).newCoupons
                        .getOrDefault(user.uid, 0),
                "enableRiskAppraisal", verified ? 1 : 0,
                "riskAppraisalType", user.riskAppraisalType,
                "fundOpenAccountStatus", fundStatus,
                "fundOpenAccountStatusTitle", fundStatus == 30 ? "Complete your data"
                        : fundStatus == 10 ? "In review" : fundStatus == 20 ? "Opened" : "Not opened",
                "enterCommunity", CommunityEndpoints.isMember(state, user.uid),
                "taxIdStatus", user.taxIdStatus,
                "taxIdStatusTitle", user.taxIdStatus == 1 ? "NPWP" : user.taxIdStatus == 2 ? "NIK" : "Not submitted");
    }

    /** TaxIdInfo: the status of the user's tax id, which the product page checks before an amount is lent. */
    private Object taxIdStatus(ApiRequest request) {
        return obj("taxIdStatus", request.user().taxIdStatus);
    }

    /** PwdSetBean. */
    private Object passwordSetting(ApiRequest request) {
        return obj("hasLoginPassword", request.user().passwordMd5 != null);
    }

    /** The first login password of the session's user (after registering); changing one goes another way. */
    private Object setPassword(ApiRequest request) {
        State.User user = request.user();
        if (user.passwordMd5 != null) {
            throw new ApiError("PROFILE.0008", "A login password is already set");
        }
        user.passwordMd5 = request.require("password");
        return null;
    }

    /** Ends the request's session: its token no longer opens anything. */
    private Object logout(ApiRequest request) {
        request.user();
        state.closeSession(request.token());
        return null;
    }
}
