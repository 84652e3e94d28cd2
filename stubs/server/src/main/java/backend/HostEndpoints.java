package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of the app host's own screens: the message centre (messagecenter.api.MessageApi), the P2P borrowers
 * (presenter.BorrowerApi), the chat with the relationship manager (api.MessageApi), identity verification
 * (app.net.UserAuthApi) and the signed upload URLs with the PUT they lead to. Answers come from the part's {@link HostState} and the request's session.
 */
final class HostEndpoints {
    private final HostState host;
    private final State state;

    private HostEndpoints(State state) {
        this.host = state.part(HostState.class, HostState::new);
        this.state = state;
    }

    static void register(BackendServer server) {
        HostEndpoints e = new HostEndpoints(server.state);
        server.get("api/app/message/summary", e::messageSummary);
        server.get("api/app/message/list", e::messageList);
        server.post("api/app/message/read", e::readMessage);
        server.post("api/app/message/readAll", e::readAll);
        server.get("api/app/message/detail", e::messageDetail);             // FinanceApi.fetchMessageDetail (a push tapped)
        server.get("management/finance/Finance/list", r -> page("Finance",
                "<p>Products</p><script>InstallmentJsObj.al_jsSetNavTitle([JSON.stringify({title: 'Finance'})]);</script>"));
        for (String path : PAGES) {
            plainPage(server, "management/", path);
        }
        plainPage(server, "", "fund/Fund/FundDetail");      // ApiHelper.getFundDetailUrl (a fund's page, ?id=)
        plainPage(server, "", "gold/goldtrading/detail");   // ApiHelper.getGoldDetailUrl (the gold product's page)
        plainPage(server, "", INSURANCE_PAGE);              // an insurance product's page (the home's insurance picks, ?productCode=)
        server.get("api/app/im/session/my", e::mySession);
        server.get("api/app/im/session/info", e::sessionInfo);
        server.post("api/app/im/message/list", e::chatHistory);
        server.post("api/app/im/message/send", e::sendChat);
        server.post("api/app/im/session/read", e::readChat);
        server.post("api/app/im/question/common", e::commonQuestions);
        server.post("api/app/im/question/list", e::questions);
        server.get("api/app/im/question/answer", e::answer);
        server.post("api/app/cloudStorage/im/uploadUrl", r -> e.uploadUrls(server, r.intParam("count", 1)));
        server.route("PUT", "api/app/cloudStorage/put", e::put);
        server.get("api/app/user/auth/step", e::verificationStep);
        server.post("api/app/user/auth/image/check", e::checkImage);
        server.get("api/app/user/auth/bank/list", r -> e.banks(server));
        server.get("api/app/user/auth/bank/image", // the banks' logos
                r -> BackendServer.png(Png.solid(48, 48, 0x1E3A8A + 0x101010 * r.intParam("id", 0))));
        server.post("api/app/user/auth/bank/verify", e::verifyBank);
        server.post("api/app/user/auth/submit", r -> e.submitVerification(r, server));
        server.post("api/app/user/auth/supply", e::supply);
        server.get("api/app/biz/product/p2p/asset/list", r -> e.borrowers(r, e.host.productBorrowers, "productId"));
        server.get("api/app/biz/order/p2p/asset/list", r -> e.borrowers(r, e.host.orderBorrowers, "orderId"));
        server.get("api/app/biz/product/p2p/asset/detail", r -> e.borrower(r, e.host.productBorrowers, "productId"));
        server.get("api/app/biz/order/p2p/asset/detail", r -> e.borrower(r, e.host.orderBorrowers, "orderId"));
    }

    /** The user's messages, newest first. */
    private List<HostState.Message> messagesOf(long uid) {
        List<HostState.Message> list = new ArrayList<>();
        for (HostState.Message m : host.messages) {
            if (m.uid == uid) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(b.pushTime, a.pushTime));
        return list;
    }

    /** MessageSummaryBean of each type the user has messages of: the newest title and the unread count. */
    private Object messageSummary(ApiRequest request) {
        List<HostState.Message> mine = messagesOf(request.user().uid);
        List<Map<String, Object>> summary = new ArrayList<>();
        for (int type = 1; type < HostState.TYPE_NAMES.length; type++) {
            HostState.Message newest = null;
            int unread = 0;
            for (HostState.Message m : mine) {
                if (m.messageType != type) continue;
                if (newest == null) newest = m;
                if (m.status == 1) unread++;
            }
            if (newest != null) {
                summary.add(obj("logoPath", "", "title", newest.title, "messageTypeName", HostState.TYPE_NAMES[type],
                        "messageType", type, "unReadNewsCount", unread, "pushTime", newest.pushTime));
            }
        }
        return summary;
    }

    /**
     * MessageDetailBean: one page (size rows) of the user's messages of a type, all types when none is given;
     * nextPage is the page number to ask next, none after the last page. The messages of a type's page are read from
     * then on: its page shows their text and the centre clears the type's count as it opens it (the list of all
     * types, the older centre's, marks each message read through message/read).
     */
    private Object messageList(ApiRequest request) {
        String type = request.param("messageType");
        List<HostState.Message> rows = new ArrayList<>();
        for (HostState.Message m : messagesOf(request.user().uid)) {
            if (type == null || type.isEmpty() || String.valueOf(m.messageType).equals(type)) {
                rows.add(m);
            }
        }
        int size = Math.max(1, request.intParam("size", 10));
        String next = request.param("nextPage");
        int page = next == null || next.isEmpty() ? 1 : Integer.parseInt(next);
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        List<Map<String, Object>> content = new ArrayList<>();
        for (HostState.Message m : rows.subList(from, to)) {
            content.add(row(m));
            if (type != null && !type.isEmpty()) m.status = 2;
        }
        return obj("content", content, "nextPage", to < rows.size() ? String.valueOf(page + 1) : null);
    }

    /** MessageDetailContent of a message (its kind, newsType, under the key the app reads: contentType). */
    private static Map<String, Object> row(HostState.Message m) {
        return obj("id", m.id, "uid", m.uid, "messageType", m.messageType, "type", m.type, "contentType", m.newsType,
                "status", m.status, "title", m.title, "msg", m.msg, "appShowContent", m.appShowContent, "url", m.url,
                "templateKey", m.templateKey, "pushTime", m.pushTime);
    }

    /** One message of the user, which is read from now on. */
    private Object messageDetail(ApiRequest request) {
        HostState.Message m = own(request, Long.parseLong(request.require("id")));
        m.status = 2;
        return row(m);
    }

    private HostState.Message own(ApiRequest request, long id) {
        HostState.Message m = host.message(id);
        if (m == null || m.uid != request.user().uid) {
            throw new ApiError("MESSAGE.0001", "This message does not exist");
        }
        return m;
    }

    /** Reading a message marks it read. */
    private Object readMessage(ApiRequest request) {
        own(request, Long.parseLong(request.require("id"))).status = 2;
        return null;
    }

    /** Marks every message of the user read. */
    private Object readAll(ApiRequest request) {
        for (HostState.Message m : messagesOf(request.user().uid)) {
            m.status = 2;
        }
        return null;
    }

    /** BorrowerListBean: one page of the borrowers behind the product or order; nextPage as for messages. */
    private Object borrowers(ApiRequest request, Map<Long, List<HostState.Borrower>> byOwner, String key) {
        List<HostState.Borrower> all = byOwner.getOrDefault(Long.parseLong(request.require(key)), Collections.emptyList());
        int size = Math.max(1, request.intParam("size", 10));
        String next = request.param("nextPage");
        int page = next == null || next.isEmpty() ? 1 : Integer.parseInt(next);
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        List<Map<String, Object>> content = new ArrayList<>();
        for (HostState.Borrower b : all.subList(from, to)) {
            content.add(obj("id", b.id, "orderId", String.valueOf(b.id), "periodDesc", b.periodDesc,
                    "categoryDesc", b.categoryDesc, "amountDesc", b.amountDesc));
        }
        return obj("content", content, "nextPage", to < all.size() ? String.valueOf(page + 1) : "");
    }

    /** BorrowerDetailsBean of the borrower id behind the product or order. */
    private Object borrower(ApiRequest request, Map<Long, List<HostState.Borrower>> byOwner, String key) {
        long id = Long.parseLong(request.require("id"));
        for (HostState.Borrower b : byOwner.getOrDefault(Long.parseLong(request.require(key)), Collections.emptyList())) {
            if (b.id == id) {
                return obj("userName", b.userName, "idNumber", b.idNumber, "occupation", b.occupation,
                        "loanPurpose", b.loanPurpose, "amountDesc", b.amountDesc, "creditScoreDesc", b.creditScoreDesc,
                        "loanDate", b.loanDate, "repaymentDate", b.repaymentDate);
            }
        }
        throw new ApiError("P2P.0404", "No such borrower");
    }

    /** The page of an insurance product, which the home's insurance picks link. */
    static final String INSURANCE_PAGE = "insurance/Insurance/ProductDetail";

    /**
     * The other pages of the management site that the app opens (and that this server's answers link to): each is a
     * plain page that names its path and shows the query that the app passed.
     */
    private static final String[] PAGES = {"", "v2/ContactUs", "v2/ReferralCodeShare", "v2/Chat", "v2/RegisterContract",
            "v2/InvestContract", "v2/Agreement/TncLendingAndBorrowing", "v2/IkhtisarAsuransi", "v2/Member/MemberOrder",
            "v2/RiskAssessment/Introduction", "v2/RiskAssessment/Result", "v2/RiskAssessment/Assessment",
            "v2/npwp/information", "v2/npwp/agreement", "v2/WithdrawRule", "v2/AdjustPage", "v2/Reservation/Product",
            "v2/vip", "finance/Search", "finance/Message/Detail", "finance/Message/Collect", "finance/Community/Invite",
            "fund/Fund/Glossary", "gold/goldtrading/agreement", "loanChannel.html", "agreementInstallmentLoan.html",
            "creditAgreementInstallmentLoan.html", "creditAgreementCashLoan.html", "insurance/Insurance/service",
            "insurance/Insurance/CommercialInsuranceAgreement", "insurance/Insurance/FreeInsuranceAgreement",
            "insurance/Insurance/NewCrownAgreement", "insurance/Insurance/NewCrownhealthStatement",
            "insurance/Insurance/ReceiveSuccess", "insurance/Insurance/Signature", "insurance/Reservation/RecordList",
            "insurance/Activity/DonationInsurance/internal", "insurance/claim", "insurance/policy"};

    /** Serves the H5 page at root + path: a plain page that names its path and shows the query that the app passed. */
    private static void plainPage(BackendServer server, String root, String path) {
        server.get(root + path, r -> page("/" + path, "<h1>/" + path + "</h1><p>"
                + (r.query() == null ? "" : r.query().replace("&", "&amp;").replace("<", "&lt;")) + "</p>"));
    }

    /** An H5 page of the management site (ApiHelper.getManagementUrl()), shown in the app's web container. */
    private static Object page(String title, String body) {
        return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                        + body + "</body></html>");
    }

    // ---- the chat with the relationship manager

    /** A JSON body, also when it came without a JSON content type. */
    private static JsonObject body(ApiRequest request) {
        JsonElement json = request.json != null ? request.json
                : JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8));
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** SessionInfoBean: the session and its two members, the user (self) and the RM. */
    private Object sessionOf(HostState.ChatSession session) {
        List<Object> members = new ArrayList<>();
        members.add(obj("imId", session.uid, "imUserName", "Me", "imUserAvatar", "", "imUserType", 1,
                "isSelf", true, "isOnline", true));
        members.add(obj("imId", HostState.RM_IM_ID, "imUserName", session.rmName, "imUserAvatar", "",
                "imUserType", session.rmType, "isSelf", false, "isOnline", session.rmOnline));
        return obj("seq", session.seq, "memberList", members);
    }

    private Object mySession(ApiRequest request) {
        return sessionOf(host.session(request.user().uid));
    }

    private HostState.ChatSession ownSession(ApiRequest request, String seq) {
        HostState.ChatSession session = host.session(request.user().uid);
        if (!session.seq.equals(seq)) {
            throw new ApiError("IM.0001", "This chat does not exist");
        }
        return session;
    }

    private Object sessionInfo(ApiRequest request) {
        return sessionOf(ownSession(request, request.require("sessionSeq")));
    }

    /**
     * SessionMsgBean: page "page" (from 1) of size messages counted from the newest, oldest first within the page;
     * nextPage is the page after it.
     */
    private Object chatHistory(ApiRequest request) {
        JsonObject body = body(request);
        HostState.ChatSession session = ownSession(request, body.get("sessionSeq").getAsString());
        int page = Math.max(1, body.has("page") ? Integer.parseInt(body.get("page").getAsString()) : 1);
        int size = Math.max(1, body.has("size") ? body.get("size").getAsInt() : 20);
        List<Map<String, Object>> all = session.messages;
        int to = Math.max(0, all.size() - (page - 1) * size);
        int from = Math.max(0, to - size);
        return obj("nextPage", page + 1, "content", new ArrayList<>(all.subList(from, to)));
    }

    /** SendMsgBean: a text (type 0) or picture key (type 1) from the user; empty text is refused. */
    private Object sendChat(ApiRequest request) {
        JsonObject body = body(request);
        HostState.ChatSession session = ownSession(request, body.get("sessionSeq").getAsString());
        String content = body.has("content") ? body.get("content").getAsString().trim() : "";
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (content.isEmpty()) {
            throw new ApiError("IM.0002", "The message is empty");
        }
        if (type == 1 && !state.uploads.containsKey(content)) {
            throw new ApiError("IM.0003", "The picture was not uploaded");
        }
        Map<String, Object> m = host.addChatMessage(session, session.uid, 1, "Me", type, content, System.currentTimeMillis());
        return obj("seq", m.get("seq"), "clientMsgId", body.has("clientMsgId") ? body.get("clientMsgId").getAsString() : null,
                "sendTime", m.get("sendTime"));
    }

    /** The user has read the RM's messages of the session. */
    private Object readChat(ApiRequest request) {
        HostState.ChatSession session = ownSession(request, request.require("sessionSeq"));
        for (Map<String, Object> m : session.messages) {
            if (!Long.valueOf(session.uid).equals(m.get("senderImId"))) {
                m.put("isRead", 1);
            }
        }
        return null;
    }

    private static final String[][] QUESTIONS = {
            {"1", "How do I top up?", "Open Me, then Top up, and pay to the virtual account shown."},
            {"2", "When is my interest paid?", "Interest is paid on the repayment date of each order."},
            {"3", "How do I change my bank card?", "Open Me, then Bank card, and add the new card."},
    };

    private Object commonQuestions(ApiRequest request) {
        List<Object> content = new ArrayList<>();
        for (String[] q : QUESTIONS) {
            content.add(obj("id", Long.parseLong(q[0]), "name", q[1], "icon", ""));
        }
        return obj("content", content);
    }

    private Object questions(ApiRequest request) {
        List<Object> content = new ArrayList<>();
        for (String[] q : QUESTIONS) {
            content.add(obj("id", Long.parseLong(q[0]), "name", q[1]));
        }
        return obj("content", content);
    }

    private Object answer(ApiRequest request) {
        String id = request.require("id");
        return Arrays.stream(QUESTIONS).filter(q -> q[0].equals(id)).findFirst()
                .map(q -> (Object) obj("id", Long.parseLong(q[0]), "answer", q[2]))
                .orElseThrow(() -> new ApiError("IM.0004", "No such question"));
    }

    // ---- uploads

    /** Signed URLs (ValS3Responce / UploadUrlBean): each names a new key, to PUT the file to. */
    private Object uploadUrls(BackendServer server, int count) {
        List<Object> urls = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            String key = "upload-" + (state.uploads.size() + i + 1) + "-" + Long.toHexString(System.nanoTime());
            String url = server.url("api/app/cloudStorage/put?key=" + key);
            urls.add(obj("url", url, "uploadUrl", url, "key", key, "src", url));
        }
        return urls;
    }

    private Object put(ApiRequest request) {
        if (request.body.length == 0) {
            throw new ApiError("UPLOAD.0001", "The file is empty");
        }
        state.uploads.put(request.require("key"), request.body);
        return new okhttp3.mockwebserver.MockResponse().setResponseCode(200);
    }

    // ---- identity verification

    /**
     * The entries of the verification steps, by id. Step 1, the identity: the full name, the 16-digit national ID
     * number (NIK) and the photo of the ID card (its upload key); step 2 the job (one of {@link #JOBS}); step 3 the
     * bank account: the bank (one of {@link #BANKS}), its holder's name and its number.
     */
    static final int ENTRY_NAME = 1, ENTRY_NIK = 2, ENTRY_ID_PHOTO = 14, ENTRY_JOB = 30, ENTRY_BANK = 16,
            ENTRY_HOLDER = 17, ENTRY_ACCOUNT = 18;
    static final int STEPS = 3;
    static final String[] JOBS = {"Civil servant", "Entrepreneur", "Private employee", "Student", "Teacher"};
    static final String[] BANKS = {"Bank Central Asia", "Bank Mandiri", "Bank Negara Indonesia", "Bank Rakyat Indonesia"};

    /** An entry of a step's form (ValEntryBean) with the value the user gave before. */
    private static Map<String, Object> entry(Map<String, String> data, int id, int type, String name, String[] choices) {
        List<Object> content = new ArrayList<>();
        for (int i = 0; choices != null && i < choices.length; i++) {
            content.add(obj("key", String.valueOf(i + 1), "value", choices[i]));
        }
        return obj("id", id, "type", type, "name", name, "placeholder", name, "need", 1, "content", content,
                "value", data.get(String.valueOf(id)));
    }

    /** VerifyBean: the form of the asked step (ValidationAuthDetailBean) with the values the user gave before. */
    private Object verificationStep(ApiRequest request) {
        Map<String, String> data = host.verifications.getOrDefault(request.user().uid, Collections.emptyMap());
        int step = Math.max(1, Math.min(STEPS, request.intParam("step", 1)));
        List<Object> entries = new ArrayList<>();
        if (step == 1) {
            entries.add(entry(data, ENTRY_NAME, 3, "Full name", null));
            entries.add(entry(data, ENTRY_NIK, 3, "NIK", null));
            entries.add(obj("id", ENTRY_ID_PHOTO, "type", 1, "name", "ID card", "need", 1));
        } else if (step == 2) {
            entries.add(entry(data, ENTRY_JOB, 6, "Occupation", JOBS));
        } else {
            entries.add(entry(data, ENTRY_BANK, 8, "Bank", null));
            entries.add(entry(data, ENTRY_HOLDER, 3, "Account holder's name", null));
            entries.add(entry(data, ENTRY_ACCOUNT, 11, "Account number", null));
        }
        String[] heads = {"Verify your identity", "Your job", "Your bank account"};
        return obj("maxStep", STEPS, "rejectReason", data.get("rejectReason"),
                "authDetail", obj("step", step, "entries", entries, "headContent", heads[step - 1], "footerContent", ""));
    }

    /** The picture of an ID document must have been uploaded. */
    private Object checkImage(ApiRequest request) {
        if (!state.uploads.containsKey(request.require("imageKey"))) {
            throw new ApiError("USER.AUTH.0004", "The photo was not uploaded");
        }
        return null;
    }

    private Object banks(BackendServer server) {
        List<Object> banks = new ArrayList<>();
        for (int i = 0; i < BANKS.length; i++) {
            banks.add(obj("id", i + 1, "bankName", BANKS[i], "image", server.url("api/app/user/auth/bank/image?id=" + (i + 1))));
        }
        return banks;
    }

    /** The bank of an id of the list, or null. */
    private static String bankName(String id) {
        int i = id == null || !id.matches("[0-9]+") ? 0 : Integer.parseInt(id);
        return i >= 1 && i <= BANKS.length ? BANKS[i - 1] : null;
    }

    /**
     * VerifyBankFailBean: a bank of the list and an account of 10-16 digits with a holder's name. The holder must be
     * the verified name (thirdResult); else systemUserName is that name, for the app to offer. The checked account is
     * kept for step 3.
     */
    private Object verifyBank(ApiRequest request) {
        JsonObject body = body(request);
        String bankId = body.has("bankId") ? body.get("bankId").getAsString() : "";
        String accountNo = body.has("accountNo") ? body.get("accountNo").getAsString() : "";
        String holder = body.has("bankHoldName") ? body.get("bankHoldName").getAsString().trim() : "";
        if (bankName(bankId) == null || !accountNo.matches("[0-9]{10,16}") || holder.isEmpty()) {
            throw new ApiError("USER.AUTH.0003", "The bank account could not be verified");
        }
        Map<String, String> data = host.verifications.computeIfAbsent(request.user().uid, k -> new LinkedHashMap<>());
        String name = data.getOrDefault(String.valueOf(ENTRY_NAME), "");
        boolean match = name.equalsIgnoreCase(holder);
        if (match) {
            data.put("checkedBank", bankId + "/" + accountNo);
        }
        return obj("status", 1, "thirdResult", match, "systemUserName", match ? null : name);
    }

    /**
     * ValidationResultBean: the entries of a step by id ({entryId, value}), checked and stored, after the steps before
     * it. Step 1 needs a name, a NIK of 16 digits that no other user verified and an uploaded ID photo; step 2 a job
     * of the list; step 3 the bank account that verifyBank checked, which makes the identity verified.
     */
    private Object submitVerification(ApiRequest request, BackendServer server) {
        State.User user = request.user();
        JsonObject body = body(request);
        int step = request.intParam("step", 1);
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement value = e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("value") : null;
            values.put(e.getKey(), value == null || value.isJsonNull() ? "" : value.getAsString().trim());
        }
        Map<String, String> kept = host.verifications.getOrDefault(user.uid, Collections.emptyMap());
        if (step < 1 || step > STEPS || Integer.parseInt(kept.getOrDefault("step", "0")) < step - 1) {
            throw new ApiError("USER.AUTH.0005", "Please complete the steps before");
        }
        Map<String, String> stored = new LinkedHashMap<>();
        if (step == 1) {
            String name = values.getOrDefault(String.valueOf(ENTRY_NAME), "");
            String nik = values.getOrDefault(String.valueOf(ENTRY_NIK), "");
            if (name.isEmpty()) {
                throw new ApiError("PROFILE.0019", "Enter your full name");
            }
            if (!nik.matches("[0-9]{16}")) {
                throw new ApiError("USER.AUTH.0001", "The NIK must have 16 digits");
            }
            for (Map.Entry<Long, Map<String, String>> other : host.verifications.entrySet()) {
                if (other.getKey() != user.uid && nik.equals(other.getValue().get(String.valueOf(ENTRY_NIK)))) {
                    throw new ApiError("USER.AUTH.0001", "This NIK is already verified for another account");
                }
            }
            if (!state.uploads.containsKey(values.getOrDefault(String.valueOf(ENTRY_ID_PHOTO), ""))) {
                throw new ApiError("USER.AUTH.0004", "Take a photo of your ID card");
            }
        } else if (step == 2) {
            String job = values.getOrDefault(String.valueOf(ENTRY_JOB), "");
            if (!job.matches("[1-9]") || Integer.parseInt(job) > JOBS.length) {
                throw new ApiError("USER.AUTH.0006", "Choose your occupation");
            }
        } else {
            String bankId = values.getOrDefault(String.valueOf(ENTRY_BANK), "");
            String accountNo = values.getOrDefault(String.valueOf(ENTRY_ACCOUNT), "");
            if (!(bankId + "/" + accountNo).equals(kept.get("checkedBank"))) {
                throw new ApiError("USER.AUTH.0003", "The bank account could not be verified");
            }
            stored.put("bankName", bankName(bankId));
            stored.put("bankImage", server.url("api/app/user/auth/bank/image?id=" + bankId));
            stored.put("submitted", "true");
        }
        Map<String, String> data = host.verifications.computeIfAbsent(user.uid, k -> new LinkedHashMap<>());
        data.putAll(values);
        data.putAll(stored);
        data.put("step", String.valueOf(step));
        return obj("autoAuditPass", step == STEPS);
    }

    /** The supplementary data: a selfie that was uploaded, and an email. */
    private Object supply(ApiRequest request) {
        String key = request.param("selfieImageKey");
        if (key != null && !state.uploads.containsKey(key)) {
            throw new ApiError("USER.AUTH.0004", "The photo was not uploaded");
        }
        Map<String, String> data = host.supplements.computeIfAbsent(request.user().uid, k -> new LinkedHashMap<>());
        data.put("email", request.require("email"));
        if (key != null) data.put("selfieImageKey", key);
        return true; // data, not null: the page's observer takes a non-null answer
    }
}
