package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.obj;

/**
 * Endpoints of the user's own account beyond the session (SessionEndpoints): quick login by fingerprint id or
 * gesture, the gesture password, the login and payment passwords, the email, nickname, avatar and phone number,
 * the referral code, the partner app's authorization, and what the "Me" tab shows (invite coupon, new coupons,
 * red packet account, IM and relationship manager info).
 */
public final class UserEndpoints {

    /** This part's data on the state (fresh at each reset); tests seed it through State.part. */
    public static final class UserData {
        /** The fingerprint id each user enabled, by uid. */
        public final Map<Long, String> biometricIds = new HashMap<>();
        /** The email a code was sent to and that code, by uid. */
        public final Map<Long, String[]> emailCodes = new HashMap<>();
        /** The old phone's code of a passed check (step 1 of a phone change), by uid. */
        public final Map<Long, String> phoneTickets = new HashMap<>();
        /** The referral code each user applied, by uid. */
        public final Map<Long, String> appliedReferrers = new HashMap<>();
        /** The partner app's authorization codes and the phone of the partner's user each one stands for. */
        public final Map<String, String> authorizations = new HashMap<>();
        /** Authorization codes whose user info is still being synced (a new user here). */
        public final Map<String, String> syncing = new HashMap<>();
        /** New coupons not yet seen, by uid. */
        public final Map<Long, Integer> newCoupons = new HashMap<>();
        /** Red packet balance, by uid. */
        public final Map<Long, Double> redPackets = new HashMap<>();
        /** Unread notices of the message center, by uid. */
        public final Map<Long, Integer> unreadNotices = new HashMap<>();
        /** Unread IM messages, by uid. */
        public final Map<Long, Integer> unreadMessages = new HashMap<>();
        /** Relationship manager name, by uid (none: the user has no manager of their own and gets the default one). */
        public final Map<Long, String> managers = new HashMap<>();
        /** Each relationship manager's code and phone number, by name. */
        public final Map<String, String[]> managerContacts = new HashMap<>(Map.of("Rina", new String[]{"RM0107", "081122334455"}));
        /** The manager of the users without one of their own. */
        public String defaultManager = "Rina";
        public String inviteCouponText = "Invite friends and get a 50,000 coupon";
        public String inviteUrl = "https://example.invalid/invite";
        public double minWithdrawAmount = 10000;
    }

    private final BackendServer server;
    private final State state;
    private final UserData data;

    private UserEndpoints(BackendServer server) {
        this.server = server;
        this.state = server.state;
        this.data = state.part(UserData.class, UserData::new);
    }

    static void register(BackendServer server) {
        UserEndpoints e = new UserEndpoints(server);
        server.post("api/app/user/login/biometrics", e::biometricLogin);           // LoginApi.checkBiometrics
        server.post("api/app/user/biometrics/enable", e::enableBiometrics);        // LoginApi.enableBiometrics
        server.post("api/app/user/gesture/check", e::checkGesture);                // LoginApi.checkGesturePassword
        server.post("api/app/user/gesture/set", e::setGesture);                    // LoginApi.setGesturePassword
        server.post("api/app/user/gesture/reset", e::resetGesture);                // LoginApi.resetGesturePassword
        server.post("api/app/user/password/change", e::changePassword);            // UserAccountApi.setNewLoginPassword
        server.post("api/app/user/payPassword/set", e::setPayPassword);            // FinanceService.setPayPassword
        server.post("api/app/user/payPassword/check", e::checkPayPassword);        // UserAccountApi.checkOldPayPwd
        server.post("api/app/user/payPassword/change", e::changePayPassword);      // UserAccountApi.setNewPay
        server.post("api/app/user/payPassword/reset", e::resetPayPassword);        // FinanceService.resetPayPassword
        server.post("api/app/user/captcha/send", e::sendCaptcha);                  // FinanceService.sendCaptcha
        server.post("api/app/user/captcha/check", e::checkCaptcha);                // FinanceService.checkCaptcha
        server.post("api/app/user/email/code/send", e::sendEmailCode);             // UserAccountApi.sendEmailCaptcha
        server.post("api/app/user/email/bind", e::bindEmail);                      // UserAccountApi.submitEmail
        server.post("api/app/user/nickName/update", e::setNickName);               // UserAccountApi.setUserNickName
        server.post("api/app/user/avatar/default", e::defaultAvatar);              // UserAccountApi.setDefaultAvatar
        server.post("api/app/user/avatar/update", e::updateAvatar);                // UserAccountApi.updateAvatar
        server.get("api/app/cloudStorage/uploadUrl", e::uploadUrls);               // FinanceService.fetchUploadUrls
        server.route("PUT", "api/app/cloudStorage/upload", e::upload);             // UploadService.upload
        server.get("api/app/cloudStorage/file", e::file);
        server.post("api/app/user/phone/sms/send", e::sendPhoneCode);              // PhoneChangeApi.getCaptchaForChangePhone
        server.post("api/app/user/phone/check", e::checkOldPhone);                 // PhoneChangeApi.checkCaptchaAndPassword
        server.post("api/app/user/phone/change", e::changePhone);                  // PhoneChangeApi.setNewPhone
        server.post("api/app/user/referrer/set", e::setReferrer);                  // FinanceService.setReferrer
        server.post("api/app/user/authorization/sync", e::syncAuthorization);      // AuthorizationSyncApi.syncAuthorization
        server.post("api/app/user/authorization/sync/result", e::syncResult);      // AuthorizationSyncApi.querySyncResult
        server.get("api/app/user/invite/coupon", e::inviteCoupon);                 // UserAccountApi.getInviteCouponInfo
        server.get("api/app/user/invite/info", e::inviteInfo);                     // InviteFriendApi.fetchInviteFriends
        server.get("api/app/user/coupon/newNum", e::newCouponNum);                 // UserAccountApi.getCouponNewNum
        server.get("api/app/activity/red/envelope/account/detail", e::redPacket);  // UserAccountApi.getRedEnvelopeAccountDetail
        server.get("api/app/user/im/info", e::imInfo);                             // FinanceService.fetchImInfo
        server.get("api/app/user/garvonor/info", e::managerInfo);                  // FinanceService.fetchRmInfo
        server.get("api/app/user/pending/status", e::pendingStatus);               // FinanceService.fetchPendingStatus
    }

    private static String phone(String value) {
        String phone = State.normalizePhone(value);
        if (!phone.matches("8[0-9]{8,11}")) {
            throw new ApiError("PROFILE.0003", "The phone number must have 10-13 digits and start with 08");
        }
        return phone;
    }

    private static void checkPassword(State.User user, String md5) {
        if (user.passwordMd5 == null || !user.passwordMd5.equalsIgnoreCase(md5)) {
            throw new ApiError("PROFILE.0006", "The password is wrong");
        }
    }

    private static void checkPayPassword(State.User user, String md5) {
        if (user.payPasswordMd5 == null) {
            throw new ApiError("PROFILE.0009", "No payment PIN is set");
        }
        if (!user.payPasswordMd5.equalsIgnoreCase(md5)) {
            throw new ApiError("PROFILE.0010", "The payment PIN is wrong");
        }
    }

    private Object sessionOf(State.User user) {
        return obj("accessToken", state.openSession(user), "gesture", user.gestureMd5 != null,
                "biometricsId", data.biometricIds.get(user.uid), "biometricsTyp", 1);
    }

    // ---- quick login

    /** BiometricLoginBean: the fingerprint id that this phone's user enabled opens a session. */
    private Object biometricLogin(ApiRequest request) {
        State.User user = state.user(phone(request.require("phoneNumber")));
        String id = request.require("biometricsId");
        if (user == null || !id.equals(data.biometricIds.get(user.uid))) {
            throw new ApiError("PROFILE.0017", "Fingerprint login is not enabled on this device");
        }
        if (user.frozenStatus == 1) {
            throw new ApiError("USER.0014", "This account is frozen");
        }
        return sessionOf(user);
    }

    /** BiometricLoginBean: a new fingerprint id for the session's user (the last one enabled counts). */
    private Object enableBiometrics(ApiRequest request) {
        State.User user = request.user();
        String id = UUID.randomUUID().toString().replace("-", "");
        data.biometricIds.put(user.uid, id);
        return obj("biometricsId", id, "biometricsTyp", request.intParam("type", 1), "gesture", user.gestureMd5 != null);
    }

    private Object checkGesture(ApiRequest request) {
        State.User user = request.user();
        if (user.gestureMd5 == null || !user.gestureMd5.equalsIgnoreCase(request.require("gesturePassword"))) {
            throw new ApiError("PROFILE.1000", "The gesture password is wrong");
        }
        return null;
    }

    /** The first gesture password, proven by the login password. */
    private Object setGesture(ApiRequest request) {
        State.User user = request.user();
        checkPassword(user, request.require("loginPassword"));
        user.gestureMd5 = request.require("gesturePassword");
        return null;
    }

    /** Proven by the login password or the old gesture: a new gesture, or none (gesture login off). */
    private Object resetGesture(ApiRequest request) {
        State.User user = request.user();
        String login = request.param("loginPassword");
        String gesture = request.param("gesturePassword");
        if (login != null && !login.isEmpty()) {
            checkPassword(user, login);
        } else if (gesture == null || user.gestureMd5 == null || !user.gestureMd5.equalsIgnoreCase(gesture)) {
            throw new ApiError("PROFILE.1000", "The gesture password is wrong");
        }
        String next = request.param("newGesturePassword");
        user.gestureMd5 = next == null || next.isEmpty() ? null : next;
        return null;
    }

    // ---- passwords

    private Object changePassword(ApiRequest request) {
        State.User user = request.user();
        checkPassword(user, request.require("oldPassword"));
        String next = request.require("newPassword");
        if (next.equalsIgnoreCase(user.passwordMd5)) {
            throw new ApiError("PROFILE.0011", "The new password must differ from the old one");
        }
        user.passwordMd5 = next;
        return null;
    }

    private Object setPayPassword(ApiRequest request) {
        State.User user = request.user();
        if (user.payPasswordMd5 != null) {
            throw new ApiError("PROFILE.0013", "A payment PIN is already set");
        }
        user.payPasswordMd5 = request.require("password");
        return null;
    }

    private Object checkPayPassword(ApiRequest request) {
        checkPayPassword(request.user(), request.require("payPassword"));
        return null;
    }

    private Object changePayPassword(ApiRequest request) {
        State.User user = request.user();
        checkPayPassword(user, request.require("oldPayPassword"));
        user.payPasswordMd5 = request.require("newPayPassword");
        return null;
    }

    /** A forgotten payment PIN: the code sent to the session user's own phone sets a new one. */
    private Object resetPayPassword(ApiRequest request) {
        State.User user = request.user();
        String phone = phone(request.require("phone"));
        if (!phone.equals(user.phone)) {
            throw new ApiError("PROFILE.0014", "This is not the phone number of the account");
        }
        state.checkSmsCode(phone, request.require("code"), true);
        user.payPasswordMd5 = request.require("password");
        return null;
    }

    /** A code to a phone (isRegister: it must not be registered yet; else it must be); after the free sends, only with the image captcha. */
    private Object sendCaptcha(ApiRequest request) {
        String phone = phone(request.require("phone"));
        boolean registered = state.user(phone) != null;
        if (request.boolParam("isRegister") && registered) {
            throw new ApiError("PROFILE.0004", "This phone number is already registered");
        }
        if (!request.boolParam("isRegister") && !registered) {
            throw new ApiError("PROFILE.0007", "No account has this phone number");
        }
        if (state.smsSends(phone) >= State.FREE_SMS_SENDS) {
            state.checkCaptcha(phone, request.param("imageCode"));
        }
        state.sendSmsCode(phone);
        return String.valueOf(state.smsSends(phone));
    }

    private Object checkCaptcha(ApiRequest request) {
        state.checkSmsCode(phone(request.require("phone")), request.require("code"), false);
        return null;
    }

    // ---- profile

    private Object sendEmailCode(ApiRequest request) {
        State.User user = request.user();
        String email = request.require("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError("PROFILE.0015", "The email address is not valid");
        }
        String code = String.format("%05d", state.random.nextInt(100_000)); // the app takes 5 digits
        data.emailCodes.put(user.uid, new String[]{email, code});
        System.out.println("[backend] Email to " + email + ": verification code " + code);
        return null;
    }

    private Object bindEmail(ApiRequest request) {
        State.User user = request.user();
        String email = request.require("email").trim();
        String[] sent = data.emailCodes.get(user.uid);
        if (sent == null || !sent[0].equalsIgnoreCase(email) || !sent[1].equals(request.require("code").trim())) {
            throw new ApiError("SMS.0001", "The verification code is wrong");
        }
        data.emailCodes.remove(user.uid);
        user.email = email;
        return null;
    }

    private Object setNickName(ApiRequest request) {
        State.User user = request.user();
        String nickName = request.require("nickName").trim();
        if (nickName.length() > 20) {
            throw new ApiError("PROFILE.0018", "The nickname may have at most 20 characters");
        }
        user.nickName = nickName;
        return null;
    }

    private Object defaultAvatar(ApiRequest request) {
        request.user().avatar = null;
        return null;
    }

    /** The avatar becomes the file uploaded under the key. */
    private Object updateAvatar(ApiRequest request) {
        State.User user = request.user();
        String key = request.require("avatar");
        if (!state.uploads.containsKey(key)) {
            throw new ApiError("PROFILE.0019", "The photo has not been uploaded");
        }
        user.avatar = server.url("api/app/cloudStorage/file?key=" + key);
        return null;
    }

    /** ValS3Responce list: where to PUT each file, and the key that names it afterwards. */
    private Object uploadUrls(ApiRequest request) {
        request.user();
        int count = Math.max(1, request.intParam("count", 1));
        List<Map<String, Object>> urls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String key = "u" + request.intParam("bizType", 0) + "-" + UUID.randomUUID().toString().replace("-", "");
            urls.add(obj("url", server.url("api/app/cloudStorage/upload?key=" + key), "key", key));
        }
        return urls;
    }

    private Object upload(ApiRequest request) {
        String key = request.require("key");
        state.uploads.put(key, request.body);
        return new okhttp3.mockwebserver.MockResponse().setResponseCode(200);
    }

    private Object file(ApiRequest request) {
        byte[] bytes = state.uploads.get(request.require("key"));
        if (bytes == null) throw ApiError.http(404);
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(bytes));
    }

    // ---- phone number change

    /** ChangePhoneBean: a code to the user's own phone, or to a new phone that no account has. */
    private Object sendPhoneCode(ApiRequest request) {
        State.User user = request.user();
        String phone = phone(request.require("phoneNumber"));
        if (!phone.equals(user.phone) && state.user(phone) != null) {
            throw new ApiError("PROFILE.0004", "This phone number is already registered");
        }
        if (state.smsSends(phone) >= State.FREE_SMS_SENDS) {
            state.checkCaptcha(phone, request.param("captcha"));
        }
        state.sendSmsCode(phone);
        return obj("captcha", String.valueOf(state.smsSends(phone)));
    }

    /**
     * Step 1: the code sent to the user's own phone and the login password; that code, which step 2 sends again as
     * oldCode (the app keeps the code it typed), stands for the checked step.
     */
    private Object checkOldPhone(ApiRequest request) {
        State.User user = request.user();
        checkPassword(user, request.require("password"));
        String code = request.require("code").trim();
        state.checkSmsCode(user.phone, code, true);
        data.phoneTickets.put(user.uid, code);
        return code;
    }

    /** Step 2: after step 1 (its code as oldCode), the code sent to the new phone moves the account there. */
    private Object changePhone(ApiRequest request) {
        State.User user = request.user();
        String ticket = data.phoneTickets.get(user.uid);
        if (ticket == null || !ticket.equals(request.param("oldCode"))) {
            throw new ApiError("PROFILE.0020", "Please verify the old phone number first");
        }
        String phone = phone(request.require("newPhoneNumber"));
        if (state.user(phone) != null) {
            throw new ApiError("PROFILE.0004", "This phone number is already registered");
        }
        state.checkSmsCode(phone, request.require("newCode"), true);
        data.phoneTickets.remove(user.uid);
        state.changePhone(user, phone);
        return null;
    }

    // ---- referral code and partner authorization

    /** Binds the referral code (another user's own code) to the session's user, once. */
    private Object setReferrer(ApiRequest request) {
        State.User user = request.user();
        String code = request.require("referrerCode").trim();
        if (data.appliedReferrers.containsKey(user.uid)) {
            throw new ApiError("REFERRER.0002", "A referral code has already been used");
        }
        if (code.equalsIgnoreCase(user.referrerCode)) {
            throw new ApiError("REFERRER.0003", "Please enter the code of someone else");
        }
        for (State.User other : state.users()) {
            if (other != user && code.equalsIgnoreCase(other.referrerCode)) {
                data.appliedReferrers.put(user.uid, other.referrerCode);
                return null;
            }
        }
        throw new ApiError("REFERRER.0007", "This referral code does not exist");
    }

    /**
     * AuthorizationInfoSyncInfoBean. The partner's user logs in here: a registered phone at once; a new one is
     * registered and its info synced first (syncData true until the result is asked for).
     */
    private Object syncAuthorization(ApiRequest request) {
        String code = request.require("authorizationCode");
        String phone = data.authorizations.remove(code);
        if (phone == null) {
            throw new ApiError("USER.SYNC.0001", "The authorization has expired, please authorize again");
        }
        State.User user = state.user(phone);
        if (user == null) {
            state.addUser(phone, null);
            data.syncing.put(code, phone);
            return obj("token", null, "syncData", true);
        }
        return obj("token", state.openSession(user), "syncData", false);
    }

    private Object syncResult(ApiRequest request) {
        String phone = data.syncing.remove(request.require("authorizationCode"));
        if (phone == null) {
            throw new ApiError("USER.SYNC.0001", "The authorization has expired, please authorize again");
        }
        return obj("token", state.openSession(state.user(phone)), "syncData", false);
    }

    // ---- the "Me" tab

    private Object inviteCoupon(ApiRequest request) {
        return obj("couponDes", data.inviteCouponText);
    }

    private Object inviteInfo(ApiRequest request) {
        request.user();
        return obj("url", data.inviteUrl, "content", new ArrayList<>());
    }

    private Object newCouponNum(ApiRequest request) {
        return obj("newCouponNum", data.newCoupons.getOrDefault(request.user().uid, 0));
    }

    private Object redPacket(ApiRequest request) {
        return obj("remain", data.redPackets.getOrDefault(request.user().uid, 0.0),
                "minWithdrawAmount", data.minWithdrawAmount);
    }

    private Object imInfo(ApiRequest request) {
        State.User user = request.user();
        int unread = data.unreadMessages.getOrDefault(user.uid, 0);
        return obj("imId", user.uid, "imUserName", user.nickName, "unreadMsgCount", unread, "hasUnreadMsg", unread > 0);
    }

    /**
     * RmInfoBean of the user's relationship manager with the manager's code and phone: type 1 the user's own,
     * type 2 the default one for a user without one.
     */
    private Object managerInfo(ApiRequest request) {
        State.User user = request.user();
        String manager = data.managers.getOrDefault(user.uid, data.defaultManager);
        String[] contact = data.managerContacts.getOrDefault(manager, new String[2]);
        return obj("uid", user.uid, "rmName", manager, "userName", user.nickName, "code", contact[0],
                "phoneNumber", contact[1], "type", data.managers.containsKey(user.uid) ? 1 : 2);
    }

    /** Whether the user has unread notices (the "Me" tab's message dot). */
    private Object pendingStatus(ApiRequest request) {
        return data.unreadNotices.getOrDefault(request.user().uid, 0) > 0;
    }
}
