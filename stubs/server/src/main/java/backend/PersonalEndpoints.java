package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;

/**
 * Endpoints of the community personal pages (api.PersonalTagApi, FavoriteApi's tag marks): the own and another
 * user's page, the followers and followed users of a user, the profile, and the financial tags: products of the
 * four product types that a user marks as wanted (1) or recommended (2). Follows, members and posts are the
 * community feed's ({@link CommunityEndpoints.Data}); the profiles, products and marks live in {@link Data}
 * ({@code state.part(PersonalEndpoints.Data.class, PersonalEndpoints.Data::new)}).
 */
public final class PersonalEndpoints {
    private static final String COMMUNITY = "api/app/biz/finc/community/";
    private static final int PAGE_SIZE = 10;
    /** Mark types: wanted to buy, recommended. */
    static final int WANT = 1, RECOMMEND = 2;

    /** A product that may be tagged. Period unit 1 = days, 2 = months. */
    public static final class Product {
        public final int id;
        public final int type;
        public final String name;
        public final float rate;
        public final int period;
        public final int periodUnit;
        public final double baseAmount;

        Product(int id, int type, String name, float rate, int period, int periodUnit, double baseAmount) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.rate = rate;
            this.period = period;
            this.periodUnit = periodUnit;
            this.baseAmount = baseAmount;
        }

        String key() {
            return type + ":" + id;
        }
    }

    /** The personal pages' data on one server state. */
    public static final class Data {
        /** The product types, in tab order: type -> title. */
        public final Map<Integer, String> types = new LinkedHashMap<>();
        public final List<Product> products = new ArrayList<>();
        /** Marks: uid -> product key ("type:id") -> WANT or RECOMMEND, oldest first. */
        public final Map<Long, LinkedHashMap<String, Integer>> marks = new HashMap<>();
        public final Map<Long, String> introductions = new HashMap<>();
        public final Map<Long, Integer> genders = new HashMap<>();
        /** Shares of a product's tag: product key -> count. */
        public final Map<String, Integer> shares = new HashMap<>();

        public Data() {
            types.put(1000, "P2P");
            types.put(2000, "Insurance");
            types.put(3000, "Funds");
            types.put(4000, "Gold");
            products.add(new Product(11, 1000, "Flexi Lend 30", 8.5f, 30, 1, 100000));
            products.add(new Product(12, 1000, "Fixed Lend 6M", 10f, 6, 2, 1000000));
            products.add(new Product(21, 2000, "Health Care Plus", 0f, 12, 2, 150000));
            products.add(new Product(31, 3000, "Growth Fund", 12.3f, 0, 0, 10000));
            products.add(new Product(32, 3000, "Money Market Fund", 5.1f, 0, 0, 10000));
            products.add(new Product(41, 4000, "Gold Savings", 7.2f, 0, 0, 5000));
        }

        public Product product(int type, int id) {
            for (Product product : products) {
                if (product.type == type && product.id == id) return product;
            }
            return null;
        }

        /** The user's mark of the product: WANT, RECOMMEND, or 0. */
        public int mark(long uid, Product product) {
            return marks.getOrDefault(uid, new LinkedHashMap<>()).getOrDefault(product.key(), 0);
        }

        /** Marks the product for the user: a product is either wanted or recommended, the newer mark counts. */
        public void setMark(long uid, Product product, int markType) {
            LinkedHashMap<String, Integer> own = marks.computeIfAbsent(uid, k -> new LinkedHashMap<>());
            own.remove(product.key());
            own.put(product.key(), markType);
        }

        int markCount(Product product) {
            int count = 0;
            for (Map<String, Integer> own : marks.values()) {
                if (own.containsKey(product.key())) count++;
            }
            return count;
        }
    }

    private final BackendServer server;
    private final State state;

    private PersonalEndpoints(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(BackendServer server) {
        PersonalEndpoints e = new PersonalEndpoints(server);
        // followers and followed users; following itself is CommunityEndpoints' user/batchFollow and batchUnfollow
        server.get(COMMUNITY + "user/fansList", request -> e.followList(request, true));
        server.get(COMMUNITY + "user/attentionList", request -> e.followList(request, false));
        // the personal page and the profile
        server.get(COMMUNITY + "user/personal/detail", request -> e.detail(request.user(), request.user()));
        server.get(COMMUNITY + "user/personal/other", e::otherDetail);
        server.post(COMMUNITY + "user/personal/edit", e::edit);
        // financial tags (PersonalTagApi, FavoriteApi)
        server.get(COMMUNITY + "tag/productType", e::productTypes);
        server.get(COMMUNITY + "tag/myList", request -> e.tags(request, request.user()));
        server.get(COMMUNITY + "tag/list", request -> e.tags(request, e.user(request.require("uid"))));
        server.get(COMMUNITY + "tag/products", e::products);
        server.post(COMMUNITY + "tag/mark", request -> e.mark(request, true));
        server.post(COMMUNITY + "tag/unmark", request -> e.mark(request, false));
        server.post(COMMUNITY + "share/tag", e::shareTag);
    }

    private Data data() {
        return state.part(Data.class, Data::new);
    }

    private CommunityEndpoints.Data community() {
        return state.part(CommunityEndpoints.Data.class, CommunityEndpoints.Data::new);
    }

    private State.User user(String uid) {
        State.User user = null;
        try {
            user = state.userById(Long.parseLong(uid));
        } catch (NumberFormatException ignored) {
        }
        if (user == null) throw new ApiError("FINC.COMMUNITY.0105", "No such user");
        return user;
    }

    private static String name(State.User user) {
        return user.nickName != null ? user.nickName : "User " + user.uid;
    }

    /** The viewer's relation to a user: 0 not followed, 1 followed, 2 friends (they follow each other). */
    private int relation(State.User viewer, State.User user) {
        CommunityEndpoints.Data community = community();
        if (!community.follows(viewer.uid, user.uid)) return 0;
        return community.follows(user.uid, viewer.uid) ? 2 : 1;
    }

    private int fans(long uid) {
        int count = 0;
        for (Set<Long> followed : community().follows.values()) {
            if (followed.contains(uid)) count++;
        }
        return count;
    }

    /** FollowListBean: the fans (or followed users) of "uid", ten a page from the index in "page"; nextPage 0 at the end. */
    private Object followList(ApiRequest request, boolean fans) {
        State.User viewer = request.user();
        State.User of = user(request.require("uid"));
        List<Long> uids = new ArrayList<>();
        if (fans) {
            for (Map.Entry<Long, Set<Long>> entry : community().follows.entrySet()) {
                if (entry.getValue().contains(of.uid)) uids.add(entry.getKey());
            }
        } else {
            uids.addAll(community().follows.getOrDefault(of.uid, Set.of()));
        }
        int from = request.intParam("page", 0);
        int to = Math.min(uids.size(), from + PAGE_SIZE);
        List<Map<String, Object>> content = new ArrayList<>();
        for (int i = from; i < to; i++) {
            State.User user = state.userById(uids.get(i));
            if (user == null) continue;
            content.add(obj("uid", user.uid, "nickName", name(user), "avatar", user.avatar, "isKol", 0, "level", 1,
                    "lable", "", "fansCount", fans(user.uid), "status", relation(viewer, user)));
        }
        return obj("content", content, "nextPage", to < uids.size() ? to : 0);
    }

    private Map<String, Object> detail(State.User viewer, State.User user) {
        int posts = 0;
        for (CommunityEndpoints.Post post : community().posts) {
            if (!post.deleted && post.uid == user.uid) posts++;
        }
        int want = 0, recommend = 0;
        for (int type : data().marks.getOrDefault(user.uid, new LinkedHashMap<>()).values()) {
            if (type == WANT) want++;
            else recommend++;
        }
        return obj("uid", user.uid, "nickName", name(user), "avatar", user.avatar,
                "introduction", data().introductions.get(user.uid), "gender", data().genders.getOrDefault(user.uid, 0),
                "fansCount", fans(user.uid), "attentionCount", community().follows.getOrDefault(user.uid, Set.of()).size(),
                "isKol", 0, "level", 1, "lable", "", "dynamicCount", posts,
                "markCount", want + recommend, "recommendCount", recommend, "wantBuyCount", want);
    }

    /** OtherPersonalDetailBean: the page of "uid" as the viewer sees it, with the products both marked. */
    private Object otherDetail(ApiRequest request) {
        State.User viewer = request.user();
        State.User user = user(request.require("uid"));
        Map<String, Object> bean = detail(viewer, user);
        int both = 0;
        Map<String, Integer> mine = data().marks.getOrDefault(viewer.uid, new LinkedHashMap<>());
        for (String key : data().marks.getOrDefault(user.uid, new LinkedHashMap<>()).keySet()) {
            if (mine.containsKey(key)) both++;
        }
        int relation = relation(viewer, user);
        bean.put("status", relation);
        bean.put("isAttentioned", relation == 0 ? 0 : 1);
        bean.put("bothChoiceCount", both);
        return bean;
    }

    /** The profile: only the fields sent change; a name must not be blank, an avatar must be an uploaded file. */
    private Object edit(ApiRequest request) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        String nickName = text(body, "nickName");
        String introduction = text(body, "introduction");
        String avatar = text(body, "avatar");
        if (nickName != null && (nickName.trim().isEmpty() || nickName.trim().length() > 20)) {
            throw new ApiError("FINC.COMMUNITY.0201", "A nickname has 1 to 20 characters");
        }
        if (introduction != null && introduction.length() > 100) {
            throw new ApiError("FINC.COMMUNITY.0202", "An introduction has at most 100 characters");
        }
        if (avatar != null && !state.uploads.containsKey(avatar)) {
            throw new ApiError("FINC.COMMUNITY.0203", "The picture was not uploaded");
        }
        int gender = body.has("gender") ? body.get("gender").getAsInt() : 0;
        if (gender > 2) throw new ApiError("SYSTEM.0002", "Unknown gender");
        if (nickName != null) user.nickName = nickName.trim();
        if (introduction != null) data().introductions.put(user.uid, introduction);
        if (avatar != null) user.avatar = server.url("api/app/cloudStorage/file?key=" + avatar);
        if (gender > 0) data().genders.put(user.uid, gender);
        return null;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** ProductTypeBean: the product types in tab order. */
    private Object productTypes(ApiRequest request) {
        request.user();
        List<Map<String, Object>> content = new ArrayList<>();
        for (Map.Entry<Integer, String> type : data().types.entrySet()) {
            content.add(obj("type", type.getKey(), "name", type.getValue()));
        }
        return obj("content", content);
    }

    /** PersonalFinancialTagListBean of a product as the viewer sees it; status 1: the viewer chose it too. */
    private Map<String, Object> tagBean(State.User viewer, Product product, int status) {
        Data data = data();
        return obj("productId", product.id, "productType", product.type, "name", product.name,
                "type", String.valueOf(product.type), "code", product.type + "-" + product.id, "thirdPartyCode", "",
                "rate", product.rate, "yearIncreases", product.rate, "period", product.period, "periodUnit", product.periodUnit,
                "baseAmount", product.baseAmount, "aum", "", "insureBizType", 0, "productStatus", 0, "coupon", 0,
                "p2pProductId", product.type == 1000 ? product.id : 0, "introduction", product.name,
                "markStatus", data.mark(viewer.uid, product), "markCount", data.markCount(product),
                "status", status, "sellingPoint", new ArrayList<String>(), "createTime", 0L);
    }

    /** A product post's productInfo (the feed's fund, P2P, insurance or gold product) of "type:id" as its author marked it. */
    static Map<String, Object> productInfo(State state, String key, int markType) {
        Data data = state.part(Data.class, Data::new);
        String[] typeAndId = key.split(":");
        Product product = data.product(Integer.parseInt(typeAndId[0]), Integer.parseInt(typeAndId[1]));
        return obj("id", String.valueOf(product.id), "productType", product.type, "name", product.name, "markType", markType,
                "tagUserCount", data.markCount(product), "onShelves", 1, "rate", product.rate, "yearIncreases", product.rate,
                "aum", "", "period", product.period, "periodUnit", product.periodUnit, "coupon", 0,
                "baseAmount", String.valueOf(product.baseAmount), "insureCode", product.type + "-" + product.id,
                "thirdPartyCode", "", "insureBizType", 0, "introduction", product.name, "sellingPoint", new ArrayList<String>());
    }

    /** The tags of a user of one product type and mark type, newest first. */
    private Object tags(ApiRequest request, State.User of) {
        State.User viewer = request.user();
        int type = Integer.parseInt(request.require("productType"));
        int markType = request.intParam("markType", RECOMMEND);
        List<Map.Entry<String, Integer>> own = new ArrayList<>(data().marks.getOrDefault(of.uid, new LinkedHashMap<>()).entrySet());
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = own.size() - 1; i >= 0; i--) {
            if (own.get(i).getValue() != markType) continue;
            String[] key = own.get(i).getKey().split(":");
            Product product = data().product(Integer.parseInt(key[0]), Integer.parseInt(key[1]));
            if (product == null || product.type != type) continue;
            int same = of.uid != viewer.uid && data().mark(viewer.uid, product) != 0 ? 1 : 0;
            list.add(tagBean(viewer, product, same));
        }
        return list;
    }

    /** The products of a type whose name holds "name" (all without it), with the viewer's marks. */
    private Object products(ApiRequest request) {
        State.User viewer = request.user();
        int type = Integer.parseInt(request.require("productType"));
        String name = request.param("name");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product product : data().products) {
            if (product.type != type) continue;
            if (name != null && !product.name.toLowerCase().contains(name.trim().toLowerCase())) continue;
            list.add(tagBean(viewer, product, 0));
        }
        return list;
    }

    /** Body {"productType", "productId", "type": WANT or RECOMMEND, "productName", ...}: marks or unmarks a product. */
    private Object mark(ApiRequest request, boolean mark) {
        State.User user = request.user();
        JsonObject body = request.jsonObject();
        if (!body.has("productType") || !body.has("productId") || !body.has("type")) {
            throw new ApiError("SYSTEM.0002", "Missing parameter: productType, productId or type");
        }
        int markType = body.get("type").getAsInt();
        if (markType != WANT && markType != RECOMMEND) throw new ApiError("SYSTEM.0002", "Unknown mark type");
        Product product = data().product(body.get("productType").getAsInt(), body.get("productId").getAsInt());
        if (product == null) throw new ApiError("FINC.COMMUNITY.0301", "This product is no longer offered");
        if (mark || data().mark(user.uid, product) == markType) {
            // the user's post of the product gives way to the new mark's post, or goes with the mark
            for (CommunityEndpoints.Post post : community().posts) {
                if (post.uid == user.uid && product.key().equals(post.product)) post.deleted = true;
            }
        }
        if (mark) {
            data().setMark(user.uid, product, markType);
            community().addProductPost(user.uid, product.key(), markType);
        } else if (data().mark(user.uid, product) == markType) {
            data().marks.get(user.uid).remove(product.key());
        }
        return null;
    }

    /** A share of a product's tag card; "id" is the product's code ("type-id"). */
    private Object shareTag(ApiRequest request) {
        request.user();
        String id = request.require("id");
        data().shares.merge(id, 1, Integer::sum);
        return null;
    }
}
