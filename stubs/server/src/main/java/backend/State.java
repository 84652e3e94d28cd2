package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * The in-memory state of one backend stand-in: users, sessions, SMS codes, image captchas, banners and the app's
 * settings. Endpoints and tests read and change it through these methods; the server runs every request with
 * this object locked, so a request sees it whole.
 */
public final class State {
    /** Files PUT to the signed upload URLs, by key: every part's uploads go through the same URLs. */
    public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();


    /** A registered user. Passwords are kept as the app sends them: MD5 hex of the text. */
    public static final class User {
        public final long uid;
        public String phone;
        public String passwordMd5;
        public String gestureMd5;
        public String payPasswordMd5;
        public String nickName;
        public String email;
        public String avatar;
        public String fullName;
        public String referrerCode;
        public int frozenStatus;
        /** Status of the tax id the user gave (TaxIdInfo): 0 none (a new user), 1 an NPWP, 2 the NIK, 3 neither. */
        public int taxIdStatus;
        /** The risk profile that the risk assessment (an H5 page) gave: -1 not assessed, 1 to 3 a profile. */
        public int riskAppraisalType = -1;
        /** Wrong login passwords in a row; at {@link #MAX_PASSWORD_TRIES} the password no longer logs in. */
        int wrongPasswords;

        User(long uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }
    }

    /** An SMS code "sent" to a phone: the last one counts. */
    static final class SmsCode {
        final String code;
        int wrongTries;

        SmsCode(String code) {
            this.code = code;
        }
    }

    public static final int MAX_PASSWORD_TRIES = 5;
    public static final int MAX_CODE_TRIES = 5;
    /** SMS codes a phone gets without an image captcha; every later one needs the captcha of its image. */
    public static final int FREE_SMS_SENDS = 2;

    final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsSends = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private long nextUid = 10001;

    // Settings the app reads at start (public: a test or the start command may change them).
    public String servicePhone = "1500-123";
    public int latestVersionCode = 100;
    public String latestVersionName = "1.0.0";
    /** Versions below this must update (updateType 2); others below the latest may (updateType 1). */
    public int minVersionCode = 1;
    public String versionTitle = "A new version is out";
    public String versionContent = "Faster start,Fixes";
    public String downloadLink = "https://play.google.com/store/apps";
    public int replaceBackgroundFlag = 0;
    public String registerTips = "Register now and get a welcome coupon";
    public String registerTipsBold = "welcome coupon";

    /** Phones are stored without the leading 0 of the national form: "0812..." and "812..." are one phone. */
    public static String normalizePhone(String phone) {
        String p = phone == null ? "" : phone.trim();
        return p.startsWith("0") ? p.substring(1) : p;
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A part's own data on this state, made on first use and gone at reset, so that each part keeps its data in
     * its own class: {@code state.part(FundData.class, FundData::new)} from its endpoints and from tests.
     */
    public synchronized <T> T part(Class<T> type, Supplier<T> create) {
        return type.cast(parts.computeIfAbsent(type, k -> create.get()));
    }

    // ---- users and sessions

    public synchronized User user(String phone) {
        return users.get(normalizePhone(phone));
    }

    /** The user with this uid, or null. */
    public synchronized User userById(long uid) {
        for (User user : users.values()) {
            if (user.uid == uid) return user;
        }
        return null;
    }

    /** Registers a phone; {@code password} (plain text, may be null for none) is stored as the app sends it. */
    public synchronized User addUser(String phone, String password) {
        User user = new User(nextUid++, normalizePhone(phone));
        user.passwordMd5 = password == null ? null : md5(password);
        // Every account has a nickname from the start (the app's screens greet the user by it): a masked phone.
        user.nickName = "User " + user.phone.substring(Math.max(0, user.phone.length() - 4));
        users.put(user.phone, user);
        return user;
    }

    /** Every registered user, in the order they registered. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Moves the user to a new phone: the account keeps its uid, its data and its open sessions. */
    public synchronized void changePhone(User user, String newPhone) {
        String p = normalizePhone(newPhone);
        users.remove(user.phone);
        String old = user.phone;
        sessions.replaceAll((token, phone) -> phone.equals(old) ? p : phone);
        user.phone = p;
        users.put(p, user);
    }

    /** Opens a session for the user and returns its token, which the app sends back as "Authorization". */
    public synchronized String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.phone);
        return token;
    }

    public synchronized void closeSession(String token) {
        if (token != null) sessions.remove(token);
    }

    public synchronized User userOfToken(String token) {
        String phone = token == null ? null : sessions.get(token);
        return phone == null ? null : users.get(phone);
    }

    // ---- SMS codes and image captchas

    /** "Sends" a new six-digit code to the phone (printed, since no SMS leaves this machine) and returns it. */
    public synchronized String sendSmsCode(String phone) {
        String p = normalizePhone(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(p, new SmsCode(code));
        smsSends.merge(p, 1, Integer::sum);
        System.out.println("[backend] SMS to " + phone + ": verification code " + code);
        return code;
    }

    /** The last code sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        SmsCode sms = smsCodes.get(normalizePhone(phone));
        return sms == null ? null : sms.code;
    }

    synchronized int smsSends(String phone) {
        return smsSends.getOrDefault(normalizePhone(phone), 0);
    }

    /**
     * Checks a code against the last one sent to the phone; a right code is used up when {@code consume}.
     * After {@link #MAX_CODE_TRIES} wrong tries the code is void and a new one must be sent.
     */
    synchronized void checkSmsCode(String phone, String code, boolean consume) {
        String p = normalizePhone(phone);
        SmsCode sms = smsCodes.get(p);
        if (sms == null) {
            throw new ApiError("SMS.0001", "The verification code is wrong or has not been sent");
        }
        if (!sms.code.equals(code == null ? null : code.trim())) {
            if (++sms.wrongTries >= MAX_CODE_TRIES) {
                smsCodes.remove(p);
                throw new ApiError("REGISTER.0003", "Too many wrong codes, please get a new one");
            }
            throw new ApiError("SMS.0001", "The verification code is wrong");
        }
        if (consume) smsCodes.remove(p);
    }

    /** Makes a new four-digit captcha for the phone, replacing the one before. */
    synchronized String newCaptcha(String phone) {
        String text = String.format("%04d", random.nextInt(10_000));
        captchas.put(normalizePhone(phone), text);
        return text;
    }

    /** The captcha text of the phone's last captcha image, or null. */
    public synchronized String captcha(String phone) {
        return captchas.get(normalizePhone(phone));
    }

    /**
     * Checks the phone's captcha: missing input CAPTCHA.0001, wrong or no image CAPTCHA.0003. It stays until a new
     * image is fetched: the app's dialog fetches one each time it opens and when its picture is tapped.
     */
    synchronized void checkCaptcha(String phone, String input) {
        if (input == null || input.trim().isEmpty()) {
            throw new ApiError("CAPTCHA.0001", "Please enter the image verification code");
        }
        String expected = captchas.get(normalizePhone(phone));
        if (expected == null || !expected.equalsIgnoreCase(input.trim())) {
            throw new ApiError("CAPTCHA.0003", "The image verification code is wrong");
        }
    }

    // ---- banners

    /**
     * Adds a banner to the operation positions. {@code modelType} is the kind ("screen" = splash, "banner",
     * "icon", "promotion"); {@code appPosition} the page ("" for any). The image is served by this backend.
     */
    public synchronized Map<String, Object> addBanner(String modelType, String appPosition, String name, int type, String url, int lastTime) {
        Map<String, Object> banner = new LinkedHashMap<>();
        int id = banners.size() + 1;
        banner.put("id", id);
        banner.put("modelType", modelType);
        banner.put("appPosition", appPosition);
        banner.put("name", name);
        banner.put("type", type);
        banner.put("url", url);
        banner.put("lastTime", lastTime);
        banner.put("bannerUrl", "api/app/banner/image?id=" + id); // made absolute with the server's URL when answered
        banners.add(banner);
        return banner;
    }

    public synchronized void clearBanners() {
        banners.clear();
    }

    /** The banners of a kind, of the given page too unless {@code appPosition} is empty. */
    synchronized List<Map<String, Object>> banners(String modelType, String appPosition) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> b : banners) {
            if (b.get("modelType").equals(modelType)
                    && (appPosition == null || appPosition.isEmpty() || appPosition.equals(b.get("appPosition")))) {
                found.add(b);
            }
        }
        return found;
    }

    synchronized Map<String, Object> banner(int id) {
        return id >= 1 && id <= banners.size() ? banners.get(id - 1) : null;
    }
}
