package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the community's topics and of the red-packet rewards. Topics are those of the community feed
 * ({@link CommunityEndpoints.Data#topics}) and their discussions its posts; what only the topic pages show
 * (introduction, rule, reads, shares, who follows a topic, topic collections) is in {@link Data}. Red packets:
 * the balance is the one the Me tab shows ({@link UserEndpoints.UserData#redPackets}); each packet received and
 * each withdrawal to the bank, which needs the payment PIN, is a {@link Record}.
 */
public final class TopicEndpoints {
    private static final String COMMUNITY = "api/app/biz/finc/community/";
    private static final String RED = "api/app/activity/red/envelope/";
    private static final int PAGE_SIZE = 10;
    /** Record types: a packet received; a withdrawal in progress, failed, done. */
    public static final int RECEIVED = 1, WITHDRAWING = 2000, WITHDRAW_FAILED = 2001, WITHDRAWN = 2002;
    /** Withdrawals reach the bank a day later. */
    static final long PROCESS_MS = 24 * 3600_000L;

    /** What a topic page shows beside the community's topic name. */
    public static final class Topic {
        public String introduction = "";
        public String rule;
        public int readCount;
        public int shareCount;
        public final Set<Long> followedBy = new HashSet<>();
    }

    /** A topic collection: a title over several topics. */
    public static final class Collection {
        public final String name;
        public final List<String> topicIds;
        public String rule;

        public Collection(String name, List<String> topicIds) {
            this.name = name;
            this.topicIds = topicIds;
        }
    }

    /** One line of a user's red-packet history. */
    public static final class Record {
        public final long id;
        public final int type;
        public final String name;
        public final double amount;
        public final long time;
        public int status;
        public String failReason;
        /** A withdrawal's bank and account number. */
        public String bankName, bankNo;

        Record(long id, int type, String name, double amount, long time) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.amount = amount;
            this.time = time;
            this.status = type;
        }
    }

    /** The part's data on one server state; tests reach it with {@code state.part(Data.class, Data::new)}. */
    public static final class Data {
        public final Map<String, Topic> topics = new LinkedHashMap<>();
        public final Map<String, Collection> collections = new LinkedHashMap<>();
        public final Map<Long, List<Record>> records = new LinkedHashMap<>();
        private long nextId = 1;

        public Data() {
            collections.put("1", new Collection("Money talk", new ArrayList<>(List.of("1", "2"))));
        }

        public Topic topic(String id) {
            return topics.computeIfAbsent(id, key -> new Topic());
        }

        List<Record> records(long uid) {
            return records.computeIfAbsent(uid, key -> new ArrayList<>());
        }
    }

    private final State state;

    private TopicEndpoints(BackendServer server) {
        this.state = server.state;
    }

    static void register(BackendServer server) {
        TopicEndpoints e = new TopicEndpoints(server);
        // topics (topic.TopicApi)
        server.get(COMMUNITY + "topic/list", e::topicList);
        server.get(COMMUNITY + "topic/detail", e::topicDetail);
        server.get(COMMUNITY + "topic/scrollInfo", request -> e.joined(request, List.of(e.topicId(request))));
        server.post(COMMUNITY + "topic/favorite", e::followTopic);
        server.post(COMMUNITY + "topic/share", request -> {
            e.data().topic(e.topicId(request)).shareCount++;
            return null;
        });
        server.get(COMMUNITY + "timeline/discussion/listHot", request -> e.discussions(request, true));
        server.get(COMMUNITY + "timeline/discussion/listLatest", request -> e.discussions(request, false));
        server.post(COMMUNITY + "timeline/discussion/share", e::shareDiscussion);
        server.get(COMMUNITY + "multiTopic/detail", e::collection);
        server.get(COMMUNITY + "multiTopic/scrollInfo", request -> e.joined(request, e.collectionOf(request).topicIds));
        // red packets (app.redpacket.api.RedPacketListRequest; the balance is UserEndpoints' account/detail)
        server.get(RED + "user/page", e::redPackets);
        server.post(RED + "withdraw/request", e::withdraw);
    }

    private Data data() {
        return state.part(Data.class, Data::new);
    }

    private CommunityEndpoints.Data community() {
        return state.part(CommunityEndpoints.Data.class, CommunityEndpoints.Data::new);
    }

    private UserEndpoints.UserData users() {
        return state.part(UserEndpoints.UserData.class, UserEndpoints.UserData::new);
    }

    /** The user of the request, who must have entered the community. */
    private State.User member(ApiRequest request) {
        State.User user = request.user();
        if (!community().members.contains(user.uid)) {
            throw new ApiError("FINC.COMMUNITY.0011", "Join the community with an invite code first");
        }
        return user;
    }

    /**
     * The topic named by "id"; FINC.COMMUNITY.2007 when there is none. Topics and collections are read by any
     * logged-in user: the invite-code page sends users who have no code to a collection to ask for one.
     */
    private String topicId(ApiRequest request) {
        request.user();
        String id = request.require("id");
        if (!community().topics.containsKey(id)) {
            throw new ApiError("FINC.COMMUNITY.2007", "This topic is no longer available");
        }
        return id;
    }

    private Collection collectionOf(ApiRequest request) {
        request.user();
        Collection collection = data().collections.get(request.require("id"));
        if (collection == null) {
            throw new ApiError("FINC.COMMUNITY.2007", "This topic collection is no longer available");
        }
        return collection;
    }

    private static String name(State.User user) {
        return user.nickName != null ? user.nickName : "User " + user.uid;
    }

    private List<CommunityEndpoints.Post> discussionsOf(String topicId) {
        List<CommunityEndpoints.Post> list = new ArrayList<>();
        for (CommunityEndpoints.Post post : community().posts) {
            if (!post.deleted && post.type == CommunityEndpoints.DISCUSSION && topicId.equals(post.topicId)) list.add(post);
        }
        return list;
    }

    /** The authors of the discussions of the topics, first poster first. */
    private Set<Long> authors(List<String> topicIds) {
        Set<Long> uids = new LinkedHashSet<>();
        for (String topicId : topicIds) {
            for (CommunityEndpoints.Post post : discussionsOf(topicId)) uids.add(post.uid);
        }
        return uids;
    }

    private List<String> avatars(Set<Long> uids) {
        List<String> avatars = new ArrayList<>();
        for (long uid : uids) {
            State.User user = state.userById(uid);
            avatars.add(user == null || user.avatar == null ? "" : user.avatar);
        }
        return avatars;
    }

    /** A page of a list from the index in "page": {content, nextPage} (nextPage null after the last page). */
    private static Map<String, Object> page(ApiRequest request, List<?> all) {
        int from = Math.min(all.size(), request.intParam("page", 0));
        int to = Math.min(all.size(), from + request.intParam("size", PAGE_SIZE));
        return obj("content", new ArrayList<>(all.subList(from, to)), "nextPage", to < all.size() ? String.valueOf(to) : null);
    }

    // ---- topics

    /** TopicListItemBean pages: every topic with the members who joined its discussion. */
    private Object topicList(ApiRequest request) {
        member(request);
        List<Map<String, Object>> topics = new ArrayList<>();
        for (Map.Entry<String, String> topic : community().topics.entrySet()) {
            Set<Long> authors = authors(List.of(topic.getKey()));
            topics.add(obj("id", topic.getKey(), "name", topic.getValue(), "isHot", !authors.isEmpty(),
                    "joinAvatarList", avatars(authors), "joinMemberSize", authors.size()));
        }
        return page(request, topics);
    }

    /** TopicDetailBean; each view counts as a read. */
    private Object topicDetail(ApiRequest request) {
        State.User user = request.user();
        String id = topicId(request);
        Topic topic = data().topic(id);
        topic.readCount++;
        return obj("id", id, "name", community().topics.get(id), "introduction", topic.introduction,
                "isHot", !discussionsOf(id).isEmpty(), "rule", topic.rule, "isOfficial", true, "readCount", topic.readCount,
                "shareCount", topic.shareCount, "discussionCount", discussionsOf(id).size(),
                "isFavorite", topic.followedBy.contains(user.uid), "imageList", new ArrayList<String>());
    }

    /** TopicActionBean of one or more topics: who joined, and their latest posts as the scrolling actions. */
    private Object joined(ApiRequest request, List<String> topicIds) {
        Set<Long> authors = authors(topicIds);
        List<Map<String, Object>> actions = new ArrayList<>();
        for (String topicId : topicIds) {
            for (CommunityEndpoints.Post post : discussionsOf(topicId)) {
                State.User author = state.userById(post.uid);
                actions.add(obj("uid", String.valueOf(post.uid), "avatar", author == null ? null : author.avatar,
                        "action", 1, "actionDesc", (author == null ? "" : name(author)) + " joined the discussion"));
            }
        }
        return obj("joinAvatarList", avatars(authors), "joinMemberSize", authors.size(), "scrollActionList", actions);
    }

    /** status 1: follow (collect) the topic, else: unfollow. */
    private Object followTopic(ApiRequest request) {
        State.User user = member(request);
        Topic topic = data().topic(topicId(request));
        if (request.intParam("status", 0) == 1) topic.followedBy.add(user.uid);
        else topic.followedBy.remove(user.uid);
        return null;
    }

    /** TopicDiscussBean pages of a topic: hot = most praised first, else newest first. */
    private Object discussions(ApiRequest request, boolean hot) {
        State.User viewer = request.user();
        List<CommunityEndpoints.Post> posts = discussionsOf(topicId(request));
        Comparator<CommunityEndpoints.Post> newest = (a, b) -> Long.compare(b.publishTime, a.publishTime);
        posts.sort(hot ? Comparator.<CommunityEndpoints.Post>comparingInt(post -> -post.praiseCount).thenComparing(newest) : newest);
        List<Map<String, Object>> beans = new ArrayList<>();
        for (CommunityEndpoints.Post post : posts) {
            State.User author = state.userById(post.uid);
            int comments = 0;
            for (CommunityEndpoints.Comment comment : community().comments) {
                if (!comment.deleted && comment.commentId == null && comment.postId.equals(post.id)) comments++;
            }
            beans.add(obj("id", post.id, "uid", String.valueOf(post.uid), "userName", author == null ? "" : name(author),
                    "avatar", author == null ? null : author.avatar, "vipLevel", 1, "isKol", false, "isOfficial", false,
                    "publishTime", post.publishTime, "content", post.content, "imageList", post.imageList,
                    "praiseStatus", post.praisedBy.contains(viewer.uid) ? 20 : 10, "praiseCount", post.praiseCount,
                    "recommendStatus", 0, "isSelf", post.uid == viewer.uid, "commentCount", comments,
                    "shareCount", post.shareCount, "isFavorite", post.favoritedBy.contains(viewer.uid), "type", 1));
        }
        return page(request, beans);
    }

    private Object shareDiscussion(ApiRequest request) {
        member(request);
        CommunityEndpoints.Post post = community().post(request.require("id"));
        if (post == null) {
            throw new ApiError("FINC.COMMUNITY.0007", "This post has been deleted");
        }
        post.shareCount++;
        return null;
    }

    /** TopicSummaryBean: the collection and its topics. */
    private Object collection(ApiRequest request) {
        Collection collection = collectionOf(request);
        List<Map<String, Object>> topics = new ArrayList<>();
        for (String topicId : collection.topicIds) {
            if (community().topics.containsKey(topicId)) topics.add(obj("id", topicId, "name", community().topics.get(topicId)));
        }
        return obj("id", request.require("id"), "name", collection.name, "nameDisplayStatus", 1, "rule", collection.rule,
                "imageList", new ArrayList<String>(), "topicList", topics, "floatingWindowStatus", 0);
    }

    // ---- red packets

    /** Gives a user a red packet, as an activity does: the balance grows and the history gets a line. */
    public static Record addRedPacket(State state, long uid, String activityName, double amount) {
        Data data = state.part(Data.class, Data::new);
        UserEndpoints.UserData users = state.part(UserEndpoints.UserData.class, UserEndpoints.UserData::new);
        users.redPackets.merge(uid, amount, Double::sum);
        Record record = new Record(data.nextId++, RECEIVED, activityName, amount, System.currentTimeMillis());
        data.records(uid).add(record);
        return record;
    }

    /** RedPacketItemBean pages of the user's history, newest first. */
    private Object redPackets(ApiRequest request) {
        State.User user = request.user();
        Data data = data();
        List<Map<String, Object>> beans = new ArrayList<>();
        List<Record> records = data.records(user.uid);
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            if (r.type == RECEIVED) {
                beans.add(obj("id", r.id, "uid", user.uid, "transactionType", RECEIVED, "activityName", r.name,
                        "amount", r.amount, "receiveTime", r.time));
            } else {
                String desc = r.status == WITHDRAWING ? "In process" : r.status == WITHDRAWN ? "Successful" : "Failed";
                beans.add(obj("id", r.id, "uid", user.uid, "transactionType", r.status, "title", r.name,
                        "transactionTypeDesc", desc, "amount", r.amount, "withdrawTime", r.time,
                        "processTime", r.time + PROCESS_MS, "bankName", r.bankName, "bankNo", r.bankNo,
                        "businessNo", "RP" + r.id, "withdrawFailReason", r.failReason));
            }
        }
        return page(request, beans);
    }

    /**
     * A withdrawal of "amount" from the red-packet balance to the user's verified bank account ({@link HostState#bank});
     * the payment PIN (MD5, "payPassword") must match, and the amount lie between the minimum and the balance.
     * Answers WithdrawResultBean's times.
     */
    private Object withdraw(ApiRequest request) {
        State.User user = request.user();
        String pin = request.param("payPassword");
        if (user.payPasswordMd5 == null || !user.payPasswordMd5.equalsIgnoreCase(pin)) {
            throw new ApiError("PROFILE.0106", "The payment PIN is wrong");
        }
        double amount = Double.parseDouble(request.require("amount"));
        UserEndpoints.UserData users = users();
        double balance = users.redPackets.getOrDefault(user.uid, 0.0);
        if (amount < users.minWithdrawAmount) {
            throw new ApiError("ACTIVITY.0201", "The minimum withdrawal is Rp " + (long) users.minWithdrawAmount);
        }
        if (amount > balance) {
            throw new ApiError("ACTIVITY.0202", "The amount is more than your angpao balance");
        }
        String[] bank = state.part(HostState.class, HostState::new).bank(user.uid);
        if (bank[0] == null) {
            throw new ApiError("ACTIVITY.0203", "Verify your identity to withdraw");
        }
        users.redPackets.put(user.uid, balance - amount);
        Data data = data();
        Record record = new Record(data.nextId++, WITHDRAWING, "Withdraw to " + bank[0], -amount, System.currentTimeMillis());
        record.bankName = bank[0];
        record.bankNo = bank[1];
        data.records(user.uid).add(record);
        return obj("withdrawTime", record.time, "processTime", record.time + PROCESS_MS);
    }
}
