package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;

/**
 * Endpoints of the app's start: the operation banners (the splash of kind "screen" among them) with their images,
 * the version check with the app's common properties, and the customer-service phone.
 */
final class StartEndpoints {
    private final BackendServer server;
    private final State state;

    private StartEndpoints(BackendServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(BackendServer server) {
        StartEndpoints e = new StartEndpoints(server);
        server.get("api/app/banner/list", e::bannerList);              // BannerApi, FinanceService.fetchBannerList
        server.get("api/app/banner/image", e::bannerImage);            // the banners' bannerUrl
        server.get("api/app/user/commonProperties", e::commonProperties);  // FinanceApi.fetchCommonProperties
        server.get("api/app/config/servicePhone", e::servicePhone);    // ServicePhoneApi.getServicePhone
        // The splash that a fresh server shows: shown for 3 seconds, no link.
        server.state.addBanner("screen", "", "Welcome", 1, "", 3);
    }

    /** BannerBean: the banners of kind modelType (of page appPosition, if given), with absolute image URLs. */
    private Object bannerList(ApiRequest request) {
        List<Map<String, Object>> content = new ArrayList<>();
        for (Map<String, Object> banner : state.banners(request.require("modelType"), request.param("appPosition"))) {
            Map<String, Object> copy = new LinkedHashMap<>(banner);
            copy.put("bannerUrl", server.url((String) banner.get("bannerUrl")));
            content.add(copy);
        }
        return obj("content", content, "totalSize", content.size());
    }

    /** A placeholder image for a banner: one solid colour, told apart by the banner's id; 404 for no banner. */
    private Object bannerImage(ApiRequest request) {
        int id = request.intParam("id", 0);
        if (state.banner(id) == null) {
            throw ApiError.http(404);
        }
        int[] colours = {0x2E7D32, 0x1565C0, 0xC62828, 0x6A1B9A, 0xEF6C00};
        return BackendServer.png(Png.solid(360, 640, colours[(id - 1) % colours.length]));
    }

    /**
     * VersionUpdataBean for the app that asks, by its "versionCode" header: latest or not, and the update type
     * (0 none, 1 may update, 2 must update, below minVersionCode), with the app's background-icon flag.
     */
    private Object commonProperties(ApiRequest request) {
        long versionCode = parseHeader(request, "versionCode");
        boolean latest = versionCode >= state.latestVersionCode;
        int updateType = latest ? 0 : versionCode < state.minVersionCode ? 2 : 1;
        return obj("deviceType", parseHeader(request, "deviceType"),
                "languageId", parseHeader(request, "languageId"),
                "downloadLink", state.downloadLink,
                "versionNumber", state.latestVersionName,
                "versionTitle", state.versionTitle,
                "versionContent", state.versionContent,
                "versionContentType", "1", // content lines separated by commas
                "updateType", updateType,
                "isLatestVersion", latest,
                "replaceBackgroundFlag", state.replaceBackgroundFlag);
    }

    private static long parseHeader(ApiRequest request, String name) {
        try {
            return Long.parseLong(request.header(name).trim());
        } catch (RuntimeException e) {
            throw new ApiError("SYSTEM.0002", "Missing or bad header: " + name);
        }
    }

    /** ServicePhoneBean. */
    private Object servicePhone(ApiRequest request) {
        return obj("servicePhone", state.servicePhone);
    }
}
