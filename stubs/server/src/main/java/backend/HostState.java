package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app host's own data on the backend stand-in: each user's messages (the message centre) and the P2P
 * borrowers behind products and orders. Tests seed them through these methods.
 */
public final class HostState {

    /** A message of a user. type/newsType pick the icon and how it opens; status 1 unread, 2 read. */
    public static final class Message {
        public final long id;
        public final long uid;
        public final int messageType;
        public String title;
        public String msg;
        public String appShowContent;
        public String url;
        public String templateKey = "";
        public int type = 1;
        public int newsType = 1;
        public int status = 1;
        public long pushTime;

        Message(long id, long uid, int messageType) {
            this.id = id;
            this.uid = uid;
            this.messageType = messageType;
        }
    }

    /** A borrower of a P2P asset, listed under a product and an order. */
    public static final class Borrower {
        public final long id;
        public String userName;
        public String idNumber;
        public String occupation;
        public String loanPurpose;
        public String amountDesc;
        public String periodDesc;
        public String categoryDesc;
        public String creditScoreDesc;
        public String loanDate;
        public String repaymentDate;

        Borrower(long id) {
            this.id = id;
        }
    }

    /** The names of the message types (MessageSummaryBean: 1 transaction, 2 system, 3 activity, 4 information). */
    public static final String[] TYPE_NAMES = {"", "Transactions", "System", "Activities", "Information"};

    /** A chat session of a user with the relationship manager (the RM's imId is {@link #RM_IM_ID}). */
    public static final class ChatSession {
        public final String seq;
        public final long uid;
        public String rmName = "Rina";
        /** 10: the RM, 60: an agent, 99: the robot. */
        public int rmType = 10;
        public boolean rmOnline;
        public final List<Map<String, Object>> messages = new ArrayList<>();

        ChatSession(String seq, long uid) {
            this.seq = seq;
            this.uid = uid;
        }
    }

    public static final long RM_IM_ID = 900001;

    final List<Message> messages = new ArrayList<>();
    final Map<Long, ChatSession> sessions = new LinkedHashMap<>();
    /** The identity data each user submitted (KYC), by uid; bank cards checked, by uid. */
    public final Map<Long, Map<String, String>> verifications = new LinkedHashMap<>();
    public final Map<Long, Map<String, String>> supplements = new LinkedHashMap<>();
    final Map<Long, List<Borrower>> productBorrowers = new LinkedHashMap<>();
    final Map<Long, List<Borrower>> orderBorrowers = new LinkedHashMap<>();
    private long nextId = 1;

    /** A new unread message for the user, pushed at the given time. */
    public synchronized Message addMessage(long uid, int messageType, String title, String msg, long pushTime) {
        Message m = new Message(nextId++, uid, messageType);
        m.title = title;
        m.msg = msg;
        m.appShowContent = msg;
        m.pushTime = pushTime;
        messages.add(m);
        return m;
    }

    /** The user's verification data once the three steps are done; null before the identity is verified. */
    public synchronized Map<String, String> verified(long uid) {
        Map<String, String> data = verifications.get(uid);
        return data != null && "true".equals(data.get("submitted")) ? data : null;
    }

    /** The user's verified bank account: its bank's name and number; both null before the identity is verified. */
    public synchronized String[] bank(long uid) {
        Map<String, String> data = verified(uid);
        return data == null ? new String[2]
                : new String[]{data.get("bankName"), data.get(String.valueOf(HostEndpoints.ENTRY_ACCOUNT))};
    }

    /** Makes the user's identity verified with this bank account, as the three verification steps leave it. */
    public synchronized void verify(long uid, String fullName, String nik, int bankId, String accountNo) {
        Map<String, String> data = verifications.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        data.put(String.valueOf(HostEndpoints.ENTRY_NAME), fullName);
        data.put(String.valueOf(HostEndpoints.ENTRY_NIK), nik);
        data.put(String.valueOf(HostEndpoints.ENTRY_BANK), String.valueOf(bankId));
        data.put(String.valueOf(HostEndpoints.ENTRY_HOLDER), fullName);
        data.put(String.valueOf(HostEndpoints.ENTRY_ACCOUNT), accountNo);
        data.put("bankName", HostEndpoints.BANKS[bankId - 1]);
        data.put("step", String.valueOf(HostEndpoints.STEPS));
        data.put("submitted", "true");
    }

    /** The user's session with the RM, opened on first use. */
    public synchronized ChatSession session(long uid) {
        return sessions.computeIfAbsent(uid, k -> new ChatSession("S" + k, k));
    }

    /** A message of the session from the RM (type 0 text, 1 image) at the given time. */
    public synchronized Map<String, Object> addRmMessage(ChatSession session, int type, String content, long sendTime) {
        return addChatMessage(session, RM_IM_ID, session.rmType, session.rmName, type, content, sendTime);
    }

    synchronized Map<String, Object> addChatMessage(ChatSession session, long senderImId, int senderType, String senderName,
                                                    int type, String content, long sendTime) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seq", session.seq + "-" + (nextId++));
        m.put("sessionSeq", session.seq);
        m.put("type", type);
        m.put("content", content);
        m.put("senderImId", senderImId);
        m.put("senderType", senderType);
        m.put("senderName", senderName);
        m.put("sendTime", sendTime);
        m.put("isRead", 0);
        session.messages.add(m);
        return m;
    }

    public synchronized Message message(long id) {
        for (Message m : messages) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** A borrower behind the product and the order (either id may be 0: none). */
    public synchronized Borrower addBorrower(long productId, long orderId, String userName, String amountDesc) {
        Borrower b = new Borrower(nextId++);
        b.userName = userName;
        b.amountDesc = amountDesc;
        b.idNumber = "3201" + String.format("%012d", b.id);
        b.occupation = "Trader";
        b.loanPurpose = "Working capital";
        b.periodDesc = "3 months";
        b.categoryDesc = "Productive";
        b.creditScoreDesc = "A";
        b.loanDate = "2026-01-01";
        b.repaymentDate = "2026-04-01";
        if (productId > 0) {
            productBorrowers.computeIfAbsent(productId, k -> new ArrayList<>()).add(b);
        }
        if (orderId > 0) {
            orderBorrowers.computeIfAbsent(orderId, k -> new ArrayList<>()).add(b);
        }
        return b;
    }
}
