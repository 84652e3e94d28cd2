package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the community feed and posts: joining with an invite code, the welcome pages, the recommended and
 * followed feeds, topics and most-followed users, following, posts (publish, details, praise, favourite, share,
 * delete), comments and replies, contacts matching and the product and topic pickers of the publish page. The
 * data of the community lives in {@link Data}, one per server state.
 */
public final class CommunityEndpoints {
    private static final String COMMUNITY = "api/app/biz/finc/community/";
    /** Element types of a post: a discussion (on a topic), an opinion, and a product that its author marked. */
    static final int DISCUSSION = 10, OPINION = 20, PRODUCT = 30;
    private static final int PAGE_SIZE = 10;

    /** A post: a discussion on a topic, an opinion, or a product post (its product and mark type set). */
    public static final class Post {
        public final String id;
        public final int type;
        public final long uid;
        public final String content;
        public final String topicId;
        public final List<String> imageList;
        public final long publishTime;
        public final Set<Long> praisedBy = new HashSet<>();
        public final Set<Long> favoritedBy = new HashSet<>();
        public int praiseCount;
        public int shareCount;
        public boolean deleted;
        /** A product post's product ("type:id" of {@link PersonalEndpoints.Data#products}) and its author's mark. */
        public String product;
        public int markType;

        Post(String id, int type, long uid, String content, String topicId, List<String> imageList, long publishTime) {
            this.id = id;
            this.type = type;
            this.uid = uid;
            this.content = content;
            this.topicId = topicId;
            this.imageList = imageList;
            this.publishTime = publishTime;
        }
    }

    /** A comment on a post, or a reply to a comment (commentId set). */
    public static final class Comment {
        public final String id;
        public final String postId;
        public final String commentId;
        public final long uid;
        public final String content;
        public final long createTime;
        public int praiseCount;
        public boolean deleted;

        Comment(String id, String postId, String commentId, long uid, String content, long createTime) {
            this.id = id;
            this.postId = postId;
            this.commentId = commentId;
            this.uid = uid;
            this.content = content;
            this.createTime = createTime;
        }
    }

    /** A user's report of a post (type: its element type), a comment (30) or a reply (40). */
    public static final class Report {
        public final long uid;
        public final int type;
        public final String bizId;
        public final int reasonId;
        public final String description;
        public final List<String> imageKeys;

        Report(long uid, int type, String bizId, int reasonId, String description, List<String> imageKeys) {
            this.uid = uid;
            this.type = type;
            this.bizId = bizId;
            this.reasonId = reasonId;
            this.description = description;
            this.imageKeys = imageKeys;
        }
    }

    /** The reasons a report may give: id, text, and whether the user must describe it. */
    private static final Object[][] REPORT_REASONS = {{1, "Spam or advertising", false}, {2, "Fraud or scam", false},
            {3, "Insults or harassment", false}, {4, "Something else", true}};

    /** The community's data on one server state; tests reach it with {@code state.part(Data.class, Data::new)}. */
    public static final class Data {
        /** Users who have entered the community. */
        public final Set<Long> members = new LinkedHashSet<>();
        /** Invite codes: code -> uses left. */
        public final Map<String, Integer> inviteCodes = new LinkedHashMap<>();
        /** Follows: uid -> the uids that user follows. */
        public final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
        public final List<Post> posts = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
        /** Topics: id -> name. */
        public final Map<String, String> topics = new LinkedHashMap<>();
        /** The products that a post may link: type -> names. */
        public final Map<String, List<String>> products = new LinkedHashMap<>();
        public int unreadMessages;
        public final List<Report> reports = new ArrayList<>();
        private int nextId = 1;

        public Data() {
            topics.put("1", "Saving for a house");
            topics.put("2", "Gold or funds?");
            products.put("3000", new ArrayList<>(List.of("Growth Fund", "Money Market Fund")));
            products.put("4000", new ArrayList<>(List.of("Gold Savings")));
        }

        String newId() {
            return String.valueOf(nextId++);
        }

        /** Adds a post as if the user had published it; returns it. */
        public Post addPost(long uid, int type, String content, String topicId) {
            Post post = new Post(newId(), type, uid, content, topicId, new ArrayList<>(), System.currentTimeMillis() + nextId);
            posts.add(post);
            return post;
        }

        /** Adds the post of a user's mark of a product ("type:id", WANT or RECOMMEND); returns it. */
        public Post addProductPost(long uid, String product, int markType) {
            Post post = addPost(uid, PRODUCT, "", null);
            post.product = product;
            post.markType = markType;
            return post;
        }

        public Post post(String id) {
            for (Post post : posts) {
                if (post.id.equals(id) && !post.deleted) return post;
            }
            return null;
        }

        public boolean follows(long uid, long other) {
            return follows.getOrDefault(uid, Set.of()).contains(other);
        }

        int fans(long uid) {
            int count = 0;
            for (Set<Long> followed : follows.values()) {
                if (followed.contains(uid)) count++;
            }
            return count;
        }
    }

    private final State state;

    private CommunityEndpoints(BackendServer server) {
        this.state = server.state;
    }

    static void register(BackendServer server) {
        CommunityEndpoints e = new CommunityEndpoints(server);
        // joining: invite codes and the welcome pages (app.community.net.CommunityApi)
        server.post(COMMUNITY + "invite/check", e::checkInviteCode);
        server.get(COMMUNITY + "invite/myCode", e::myInviteCode);
        server.get(COMMUNITY + "invite/topic", request -> "1");
        server.get(COMMUNITY + "user/recommend", e::recommendUsers);
        server.get(COMMUNITY + "topic/welcomeRecommend", e::welcomeTopic);
        server.post(COMMUNITY + "user/contacts", e::matchContacts);
        // following (CommunityApi, CommunityCommentApi)
        server.post(COMMUNITY + "user/batchFollow", e::follow);
        server.post(COMMUNITY + "user/batchUnfollow", e::unfollow);
        server.get(COMMUNITY + "user/followRanking", e::followRanking);
        // the home feeds
        server.get(COMMUNITY + "timeline/recommend", request -> e.feed(request, false, null, null));
        server.get(COMMUNITY + "timeline/followed", request -> e.feed(request, true, null, null));
        server.get(COMMUNITY + "timeline/search", request -> e.feed(request, false, request.param("uid"), request.param("content")));
        server.get(COMMUNITY + "topic/recommend", e::recommendTopics);
        server.get(COMMUNITY + "message/unreadCount", request -> obj("count", e.data().unreadMessages));
        // posts: publish, details, praise, favourite, share, delete (CommunityApi, CommunityCommentApi, PraiseApi,
        // FavoriteApi, ShareRepository)
        server.post(COMMUNITY + "timeline/discussion/save", request -> e.publish(request, DISCUSSION));
        server.post(COMMUNITY + "timeline/opinion/save", request -> e.publish(request, OPINION));
        server.get(COMMUNITY + "timeline/discussion/detail", e::postDetail);
        server.get(COMMUNITY + "timeline/opinion/detail", e::postDetail);
        server.post(COMMUNITY + "timeline/discussion/praise", e::praisePost);
        server.post(COMMUNITY + "timeline/opinion/praise", e::praisePost);
        server.post(COMMUNITY + "timeline/discussion/favorite", e::favorite);
        server.post(COMMUNITY + "timeline/opinion/favorite", e::favorite);
        server.post(COMMUNITY + "timeline/discussion/delete", e::deletePost);
        server.post(COMMUNITY + "timeline/opinion/delete", e::deletePost);
        server.post(COMMUNITY + "share/discussion", e::share);
        server.post(COMMUNITY + "share/opinion", e::share);
        // comments and replies (CommunityCommentApi, PraiseApi)
        server.get(COMMUNITY + "comment/list", e::comments);
        server.get(COMMUNITY + "comment/listHot", e::hotComments);
        server.get(COMMUNITY + "comment/detail", e::commentDetail);
        server.post(COMMUNITY + "comment/save", e::saveComment);
        server.post(COMMUNITY + "comment/delete", e::deleteComment);
        server.post(COMMUNITY + "comment/praise", e::praiseComment);
        server.get(COMMUNITY + "reply/list", e::replies);
        server.post(COMMUNITY + "reply/save", e::saveReply);
        server.post(COMMUNITY + "reply/reply/save", e::saveReply);
        server.post(COMMUNITY + "reply/delete", e::deleteComment);
        server.post(COMMUNITY + "reply/praise", e::praiseComment);
        // the publish page's pickers (CommunityApi)
        server.get(COMMUNITY + "topic/simpleList", e::topicList);
        server.get(COMMUNITY + "common/listProductType", e::productTypes);
        server.get(COMMUNITY + "common/listProduct", e::products);
        // reports of posts, comments and replies (FinanceService, CmtReportActivity)
        server.get(COMMUNITY + "report/reasons", e::reportReasons);
        server.post(COMMUNITY + "report/submit", e::report);
    }

    private Data data() {
        return state.part(Data.class, Data::new);
    }

    /** The user of the request, who must have entered the community (FINC.COMMUNITY.0011 otherwise). */
    private State.User member(ApiRequest request) {
        State.User user = request.user();
        if (!data().members.contains(user.uid)) {
            throw new ApiError("FINC.COMMUNITY.0011", "Join the community with an invite code first");
        }
        return user;
    }

    /** True when the user of this uid has entered the community (for the user detail's enterCommunity). */
    static boolean isMember(State state, long uid) {
        return state.part(Data.class, Data::new).members.contains(uid);
    }

    private static String myCode(long uid) {
        return "C" + uid;
    }

    // ---- joining

    /** CommunityInviteCheckBean: a valid code with uses left (or a member's own code) lets the user in. */
    private Object checkInviteCode(ApiRequest request) {
        State.User user = request.user();
        String code = request.require("code").trim().toUpperCase();
        Data data = data();
        Long owner = null;
        for (long member : data.members) {
            if (myCode(member).equals(code)) owner = member;
        }
        Integer left = data.inviteCodes.get(code);
        if (owner == null && (left == null || left <= 0)) {
            throw new ApiError("FINC.COMMUNITY.0102", left == null ? "This invite code does not exist" : "This invite code has been used up");
        }
        if (owner != null && owner == user.uid) {
            throw new ApiError("FINC.COMMUNITY.0103", "You can't use your own invite code");
        }
        if (left != null) {
            data.inviteCodes.put(code, left - 1);
        }
        data.members.add(user.uid);
        return obj("code", myCode(user.uid), "inputAccessKeyType", 1, "originalUid", owner, "type", 1);
    }

    /** InviteCodeDetailBean: the member's own code. */
    private Object myInviteCode(ApiRequest request) {
        State.User user = member(request);
        return obj("code", myCode(user.uid), "remainCount", 5);
    }

    private Map<String, Object> userBean(State.User viewer, State.User user) {
        Data data = data();
        return obj("uid", String.valueOf(user.uid), "nickName", name(user), "avatar", user.avatar,
                "fansCount", data.fans(user.uid), "isKol", 0, "level", 1, "lable", "",
                "status", viewer != null && data.follows(viewer.uid, user.uid) ? 1 : 0);
    }

    private static String name(State.User user) {
        return user.nickName != null ? user.nickName : "User " + user.uid;
    }

    private List<State.User> memberUsers() {
        List<State.User> users = new ArrayList<>();
        for (long uid : data().members) {
            State.User user = state.userById(uid);
            if (user != null) users.add(user);
        }
        return users;
    }

    /** List of CommunityUserBean: the other members, most followed first. */
    private Object recommendUsers(ApiRequest request) {
        State.User viewer = request.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.User user : rankedMembers()) {
            if (user.uid != viewer.uid) list.add(userBean(viewer, user));
        }
        return list;
    }

    private List<State.User> rankedMembers() {
        List<State.User> users = memberUsers();
        Data data = data();
        users.sort((a, b) -> data.fans(b.uid) - data.fans(a.uid));
        return users;
    }

    /** List of CommunityUserBean by fans: type "1" the top ten of the home page (more than three link the ranking), else the top twenty. */
    private Object followRanking(ApiRequest request) {
        State.User viewer = request.user();
        List<Map<String, Object>> list = new ArrayList<>();
        int limit = "1".equals(request.param("type")) ? 10 : 20;
        for (State.User user : rankedMembers()) {
            if (list.size() < limit) list.add(userBean(viewer, user));
        }
        return list;
    }

    /** WelcomeRecommendTopicBean: the topic with the most discussions. */
    private Object welcomeTopic(ApiRequest request) {
        request.user();
        Data data = data();
        String best = null;
        int bestCount = -1;
        for (String id : data.topics.keySet()) {
            int count = discussions(id).size();
            if (count > bestCount) {
                best = id;
                bestCount = count;
            }
        }
        if (best == null) return null;
        return obj("id", best, "name", data.topics.get(best), "introduction", "Talk about " + data.topics.get(best),
                "discussionCount", bestCount, "readCount", bestCount * 10, "shareCount", 0,
                "joinMemberSize", bestCount, "joinAvatarList", new ArrayList<String>(), "isHot", bestCount > 0);
    }

    /**
     * ContactsRelationBean: of the phone numbers given (separated by commas), the members that the user may follow
     * (unLockList) and the registered users who have not yet entered the community (lockList).
     */
    private Object matchContacts(ApiRequest request) {
        State.User viewer = request.user();
        List<Map<String, Object>> unlocked = new ArrayList<>();
        List<Map<String, Object>> locked = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        for (String phone : request.require("phoneNums").split(",")) {
            String digits = phone.replaceAll("[^0-9]", "");
            if (digits.startsWith("62")) digits = digits.substring(2);
            if (digits.isEmpty()) continue;
            State.User user = state.user(State.normalizePhone(digits));
            if (user == null || user.uid == viewer.uid || !seen.add(user.uid)) continue;
            Map<String, Object> bean = obj("uid", String.valueOf(user.uid), "nickName", name(user), "avatar", user.avatar, "level", 1);
            if (data().members.contains(user.uid)) {
                bean.put("isKol", 0);
                bean.put("status", data().follows(viewer.uid, user.uid) ? 1 : 0);
                unlocked.add(bean);
            } else {
                locked.add(bean);
            }
        }
        return obj("unLockList", unlocked, "lockList", locked);
    }

    private static List<Long> uids(ApiRequest request) {
        JsonElement ids = request.jsonObject().get("attentionUids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError("SYSTEM.0002", "Missing parameter: attentionUids");
        }
        List<Long> list = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            try {
                list.add(Long.parseLong(id.getAsString()));
            } catch (NumberFormatException e) {
                throw new ApiError("SYSTEM.0002", "Not a user id: " + id);
            }
        }
        return list;
    }

    /** List of FollowResultBean: each user followed (status 1); oneself can't be followed. */
    private Object follow(ApiRequest request) {
        State.User user = member(request);
        List<Map<String, Object>> results = new ArrayList<>();
        for (long uid : uids(request)) {
            if (uid == user.uid) throw new ApiError("FINC.COMMUNITY.0104", "You can't follow yourself");
            if (state.userById(uid) == null) throw new ApiError("FINC.COMMUNITY.0105", "No such user");
            data().follows.computeIfAbsent(user.uid, k -> new LinkedHashSet<>()).add(uid);
            results.add(obj("attentionUid", String.valueOf(uid), "status", 1));
        }
        return results;
    }

    private Object unfollow(ApiRequest request) {
        State.User user = member(request);
        for (long uid : uids(request)) {
            data().follows.getOrDefault(user.uid, new HashSet<>()).remove(uid);
        }
        return null;
    }

    // ---- feeds and posts

    private List<Post> discussions(String topicId) {
        List<Post> list = new ArrayList<>();
        for (Post post : data().posts) {
            if (!post.deleted && post.type == DISCUSSION && topicId.equals(post.topicId)) list.add(post);
        }
        return list;
    }

    private int commentCount(String postId) {
        int count = 0;
        for (Comment comment : data().comments) {
            if (!comment.deleted && comment.commentId == null && comment.postId.equals(postId)) count++;
        }
        return count;
    }

    /** DynamicBean of a post as the viewer sees it. */
    private Map<String, Object> postBean(State.User viewer, Post post) {
        State.User author = state.userById(post.uid);
        Map<String, Object> timeline = obj("id", post.id, "content", post.content, "imageList", post.imageList,
                "topicId", post.topicId, "topicName", post.topicId == null ? null : data().topics.get(post.topicId),
                "praiseCount", post.praiseCount, "praiseStatus", post.praisedBy.contains(viewer.uid) ? 20 : 10,
                "commentCount", commentCount(post.id), "shareCount", post.shareCount, "publishTime", post.publishTime,
                "recommendStatus", 0, "isFavorite", post.favoritedBy.contains(viewer.uid));
        Map<String, Object> bean = obj("id", post.id, "listElementType", post.type, "publishTime", post.publishTime, "timelineInfo", timeline,
                "uid", String.valueOf(post.uid), "userName", author == null ? "" : name(author),
                "avatar", author == null ? null : author.avatar, "vipLevel", 1, "isSelf", post.uid == viewer.uid,
                "isKol", false, "isOfficial", false, "followStatus", data().follows(viewer.uid, post.uid) ? 1 : 0);
        if (post.type == PRODUCT) {
            // a product post has its product in place of the text
            bean.remove("timelineInfo");
            bean.put("productType", Integer.parseInt(post.product.split(":")[0]));
            bean.put("productInfo", PersonalEndpoints.productInfo(state, post.product, post.markType));
        }
        return bean;
    }

    /**
     * ListDynamicBean: the posts newest first, ten a page from the index in "page"; nextPage is the next index, or
     * null after the last page. followed: only the viewer's own posts and those of the users the viewer follows;
     * uid/content: a search.
     */
    private Object feed(ApiRequest request, boolean followed, String uid, String content) {
        State.User viewer = member(request);
        List<Post> posts = new ArrayList<>();
        for (Post post : data().posts) {
            if (post.deleted) continue;
            if (followed && post.uid != viewer.uid && !data().follows(viewer.uid, post.uid)) continue;
            if (uid != null && !uid.isEmpty() && !uid.equals(String.valueOf(post.uid))) continue;
            if (content != null && !content.isEmpty() && !post.content.toLowerCase().contains(content.toLowerCase())) continue;
            posts.add(post);
        }
        posts.sort((a, b) -> Long.compare(b.publishTime, a.publishTime));
        int from = request.intParam("page", 0);
        int to = Math.min(posts.size(), from + PAGE_SIZE);
        List<Map<String, Object>> content2 = new ArrayList<>();
        for (int i = from; i < to; i++) {
            content2.add(postBean(viewer, posts.get(i)));
        }
        return obj("content", content2, "nextPage", to < posts.size() ? String.valueOf(to) : null);
    }

    /**
     * RecommendTopicBeanContent: the first topic with its latest discussions as the barrage, then the rest; the
     * avatars of those who joined the first topic ("" for none) head the home page.
     */
    private Object recommendTopics(ApiRequest request) {
        member(request);
        Data data = data();
        Map<String, Object> first = null;
        List<Map<String, Object>> rest = new ArrayList<>();
        int joinTotal = 0;
        Map<Long, String> joined = new LinkedHashMap<>();
        for (Map.Entry<String, String> topic : data.topics.entrySet()) {
            List<Map<String, Object>> discussions = new ArrayList<>();
            for (Post post : discussions(topic.getKey())) {
                State.User author = state.userById(post.uid);
                discussions.add(obj("uid", String.valueOf(post.uid), "userName", author == null ? "" : name(author),
                        "avatar", author == null ? null : author.avatar, "content", post.content));
                if (first == null) joined.put(post.uid, author == null || author.avatar == null ? "" : author.avatar);
            }
            if (first == null) {
                first = obj("id", topic.getKey(), "name", topic.getValue(), "discussionList", discussions);
                joinTotal = discussions.size();
            } else {
                rest.add(obj("id", topic.getKey(), "name", topic.getValue(), "count", discussions.size(), "discussionList", discussions));
            }
        }
        return obj("first", first, "joinTotal", joinTotal, "joinAvatarList", new ArrayList<>(joined.values()), "restList", rest);
    }

    /** The body of the publish page: {"content", "id" (the topic of a discussion), "imageList"}; answers the new post as the post page's bean. */
    private Object publish(ApiRequest request, int type) {
        State.User user = member(request);
        JsonObject body = request.jsonObject();
        String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
        List<String> images = new ArrayList<>();
        if (body.has("imageList") && body.get("imageList").isJsonArray()) {
            for (JsonElement image : body.getAsJsonArray("imageList")) images.add(image.getAsString());
        }
        if (content.isEmpty() && images.isEmpty()) {
            throw new ApiError("FINC.COMMUNITY.0106", "Write something or add a picture");
        }
        if (images.size() > 9) {
            throw new ApiError("FINC.COMMUNITY.0107", "At most 9 pictures");
        }
        String topicId = null;
        if (type == DISCUSSION) {
            topicId = request.require("id");
            if (!data().topics.containsKey(topicId)) throw new ApiError("FINC.COMMUNITY.0108", "No such topic");
        }
        Post post = data().addPost(user.uid, type, content, topicId);
        post.imageList.addAll(images);
        return flatBean(user, post);
    }

    private Post post(ApiRequest request) {
        Post post = data().post(request.require("id"));
        if (post == null) {
            throw new ApiError("FINC.COMMUNITY.0007", "This post has been deleted");
        }
        return post;
    }

    private Object postDetail(ApiRequest request) {
        return flatBean(member(request), post(request));
    }

    /** The post page's DynamicBean: the post and its author in one flat object. */
    private Map<String, Object> flatBean(State.User viewer, Post post) {
        Map<String, Object> bean = postBean(viewer, post);
        @SuppressWarnings("unchecked")
        Map<String, Object> timeline = (Map<String, Object>) bean.remove("timelineInfo");
        timeline.putAll(bean);
        timeline.put("readCount", 0);
        return timeline;
    }

    /** A praise; "count" is how many taps the app gathered, each praise counts once per user. */
    private Object praisePost(ApiRequest request) {
        State.User user = member(request);
        Post post = post(request);
        if (post.praisedBy.add(user.uid)) post.praiseCount++;
        return null;
    }

    /** status 1: favourite, else: no longer a favourite. */
    private Object favorite(ApiRequest request) {
        State.User user = member(request);
        Post post = post(request);
        if (request.intParam("status", 0) == 1) post.favoritedBy.add(user.uid);
        else post.favoritedBy.remove(user.uid);
        return null;
    }

    private Object deletePost(ApiRequest request) {
        State.User user = member(request);
        Post post = post(request);
        if (post.uid != user.uid) throw new ApiError("FINC.COMMUNITY.0110", "Only the author can delete a post");
        post.deleted = true;
        return null;
    }

    private Object share(ApiRequest request) {
        request.user();
        post(request).shareCount++;
        return null;
    }

    // ---- comments and replies

    private Map<String, Object> commentBean(State.User viewer, Comment comment, boolean withReplies) {
        State.User author = state.userById(comment.uid);
        Map<String, Object> bean = obj("id", comment.id, "uid", String.valueOf(comment.uid), "userName", author == null ? "" : name(author),
                "avatar", author == null ? null : author.avatar, "vipLevel", 1, "isSelf", comment.uid == viewer.uid,
                "isKol", false, "isOfficial", false, "replyType", comment.commentId == null ? 1 : 2,
                "createTime", comment.createTime, "content", comment.content, "praiseStatus", 10,
                "praiseCount", comment.praiseCount, "status", 1, "recommendStatus", 0);
        if (withReplies) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment reply : repliesOf(comment.id)) replies.add(commentBean(viewer, reply, false));
            bean.put("replyCount", replies.size());
            bean.put("replyList", replies.size() > 2 ? replies.subList(0, 2) : replies);
        }
        return bean;
    }

    private List<Comment> repliesOf(String commentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : data().comments) {
            if (!comment.deleted && commentId.equals(comment.commentId)) list.add(comment);
        }
        return list;
    }

    private List<Comment> commentsOf(String postId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : data().comments) {
            if (!comment.deleted && comment.commentId == null && comment.postId.equals(postId)) list.add(comment);
        }
        return list;
    }

    /** CommentContentBean: a post's comments, newest first, ten a page from the index in "page". */
    private Object comments(ApiRequest request) {
        State.User viewer = member(request);
        List<Comment> comments = commentsOf(post(request).id);
        java.util.Collections.reverse(comments);
        int from = request.intParam("page", 0);
        int to = Math.min(comments.size(), from + PAGE_SIZE);
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = from; i < to; i++) content.add(commentBean(viewer, comments.get(i), true));
        return obj("content", content, "nextPage", to < comments.size() ? String.valueOf(to) : null);
    }

    /** CommentContentBean: the comments of a post with praises, most praised first (three at most). */
    private Object hotComments(ApiRequest request) {
        State.User viewer = member(request);
        List<Comment> comments = commentsOf(post(request).id);
        comments.removeIf(c -> c.praiseCount == 0);
        comments.sort((a, b) -> b.praiseCount - a.praiseCount);
        List<Map<String, Object>> content = new ArrayList<>();
        for (Comment comment : comments.subList(0, Math.min(3, comments.size()))) content.add(commentBean(viewer, comment, true));
        return obj("content", content, "nextPage", null);
    }

    private Comment comment(String id) {
        for (Comment comment : data().comments) {
            if (comment.id.equals(id) && !comment.deleted) return comment;
        }
        throw new ApiError("FINC.COMMUNITY.1001", "This comment has been deleted");
    }

    private Object commentDetail(ApiRequest request) {
        return commentBean(member(request), comment(request.require("id")), true);
    }

    private static String text(ApiRequest request) {
        String content = request.require("content").trim();
        if (content.length() > 500) throw new ApiError("FINC.COMMUNITY.0112", "At most 500 characters");
        return content;
    }

    /** Body {"id": post id, "content"}; answers the new CommentBean. */
    private Object saveComment(ApiRequest request) {
        State.User user = member(request);
        Post post = post(request);
        Comment comment = new Comment(data().newId(), post.id, null, user.uid, text(request), System.currentTimeMillis());
        data().comments.add(comment);
        return commentBean(user, comment, true);
    }

    /** Body {"id": comment or reply id, "content"}; a reply goes under the comment; answers the new ReplyBean. */
    private Object saveReply(ApiRequest request) {
        State.User user = member(request);
        Comment to = comment(request.require("id"));
        String commentId = to.commentId == null ? to.id : to.commentId;
        Comment reply = new Comment(data().newId(), to.postId, commentId, user.uid, text(request), System.currentTimeMillis());
        data().comments.add(reply);
        Map<String, Object> bean = commentBean(user, reply, false);
        State.User toUser = state.userById(to.uid);
        bean.put("toUid", String.valueOf(to.uid));
        bean.put("toUserName", toUser == null ? "" : name(toUser));
        return bean;
    }

    private Object deleteComment(ApiRequest request) {
        State.User user = member(request);
        Comment comment = comment(request.require("id"));
        if (comment.uid != user.uid) throw new ApiError("FINC.COMMUNITY.0113", "Only the author can delete a comment");
        comment.deleted = true;
        return null;
    }

    private Object praiseComment(ApiRequest request) {
        member(request);
        comment(request.require("id")).praiseCount++;
        return null;
    }

    /** ReplyContentBean: the replies of a comment after the one with id lastId. */
    private Object replies(ApiRequest request) {
        State.User viewer = member(request);
        List<Comment> replies = repliesOf(comment(request.require("commentId")).id);
        String lastId = request.param("lastId");
        int from = 0;
        for (int i = 0; lastId != null && i < replies.size(); i++) {
            if (replies.get(i).id.equals(lastId)) from = i + 1;
        }
        int to = Math.min(replies.size(), from + PAGE_SIZE);
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = from; i < to; i++) content.add(commentBean(viewer, replies.get(i), false));
        return obj("content", content, "nextPage", to < replies.size() ? replies.get(to - 1).id : null);
    }

    // ---- reports

    /** BaseListWrapBean of CmtReportBean. */
    private Object reportReasons(ApiRequest request) {
        request.user();
        List<Object> content = new ArrayList<>();
        for (Object[] reason : REPORT_REASONS) content.add(obj("reasonId", reason[0], "desc", reason[1], "needFillOther", reason[2]));
        return obj("content", content, "nextPage", null, "total", content.size());
    }

    /**
     * RequestReportBean: a known reason (with a description where the reason asks for one), a post, comment or
     * reply that exists, and images (keys joined by commas) that were uploaded. Answers the report's number.
     */
    private Object report(ApiRequest request) {
        State.User user = request.user();
        int reasonId = request.intParam("reasonId", 0);
        Object[] reason = null;
        for (Object[] r : REPORT_REASONS) {
            if ((int) r[0] == reasonId) reason = r;
        }
        if (reason == null) throw new ApiError("FINC.COMMUNITY.0120", "Choose a reason for the report");
        String description = request.param("description") == null ? "" : request.param("description").trim();
        if ((boolean) reason[2] && description.isEmpty()) {
            throw new ApiError("FINC.COMMUNITY.0121", "Describe what is wrong");
        }
        int type = request.intParam("type", 0);
        String bizId = request.require("bizId");
        if (type == 30 || type == 40) comment(bizId);
        else if (data().post(bizId) == null) throw new ApiError("FINC.COMMUNITY.0007", "This post has been deleted");
        List<String> keys = new ArrayList<>();
        for (String key : (request.param("imgUrls") == null ? "" : request.param("imgUrls")).split(",")) {
            if (key.isEmpty()) continue;
            if (!state.uploads.containsKey(key)) throw new ApiError("FINC.COMMUNITY.0122", "An image was not uploaded");
            keys.add(key);
        }
        data().reports.add(new Report(user.uid, type, bizId, reasonId, description, keys));
        return String.valueOf(data().reports.size());
    }

    // ---- the publish page's pickers

    /** TopicInfoContentBean: the topics whose name holds "name", ten a page. */
    private Object topicList(ApiRequest request) {
        member(request);
        String name = request.param("name");
        List<Map<String, Object>> content = new ArrayList<>();
        for (Map.Entry<String, String> topic : data().topics.entrySet()) {
            if (name == null || topic.getValue().toLowerCase().contains(name.toLowerCase())) {
                content.add(obj("id", topic.getKey(), "name", topic.getValue(), "isHot", !discussions(topic.getKey()).isEmpty()));
            }
        }
        return obj("content", content, "nextPage", null);
    }

    /** ProductTypeContentBean. */
    private Object productTypes(ApiRequest request) {
        member(request);
        List<Map<String, Object>> content = new ArrayList<>();
        for (String type : data().products.keySet()) {
            content.add(obj("type", type, "name", "3000".equals(type) ? "Funds" : "4000".equals(type) ? "Gold" : "Products " + type));
        }
        return obj("content", content);
    }

    /** ProductInfoContentBean: the products of a type whose name holds "name". */
    private Object products(ApiRequest request) {
        member(request);
        String type = request.require("type");
        String name = request.param("name");
        List<Map<String, Object>> content = new ArrayList<>();
        List<String> names = data().products.getOrDefault(type, new ArrayList<>());
        for (int i = 0; i < names.size(); i++) {
            if (name == null || names.get(i).toLowerCase().contains(name.toLowerCase())) {
                content.add(obj("id", type + "-" + (i + 1), "code", type + "-" + (i + 1), "name", names.get(i), "type", type));
            }
        }
        return obj("content", content, "nextPage", null);
    }
}
