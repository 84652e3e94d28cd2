package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request as an endpoint sees it: the path (without the base URL's "/"), its parameters from the query, a
 * form body, the top level of a JSON body or the text parts of a multipart body, the JSON body itself, the files
 * of a multipart body, the headers, and the session that the app's "Authorization" header names.
 */
public final class ApiRequest {

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    /** The JSON body, or null when the body is not JSON. */
    public final JsonElement json;
    /** The files of a multipart body by part name. */
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The raw body. */
    public final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final RecordedRequest recorded;
    private final State state;

    ApiRequest(RecordedRequest recorded, String path, State state) {
        this.recorded = recorded;
        this.state = state;
        this.method = recorded.getMethod();
        this.path = path;
        this.body = recorded.getBody().readByteArray();
        HttpUrl url = recorded.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        MediaType type = recorded.getHeader("Content-Type") == null ? null : MediaType.parse(recorded.getHeader("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement parsed = null;
        if (type != null && type.subtype().equals("x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        } else if (type != null && type.subtype().equals("json")) {
            parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (type != null && type.type().equals("multipart")) {
            readMultipart(type.toString());
        }
        this.json = parsed;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart body at its boundary; text parts become parameters, file parts go to {@link #files}. */
    private void readMultipart(String contentType) {
        String boundary = "--" + contentType.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps every byte to one char, so the parts can be cut as text and turned back into bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)); // drops the CRLF before the next boundary
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String partType = head.matches("(?is).*content-type:.*") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1") : null;
                files.put(name, new Part(name, fileName, partType, bytes));
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** A parameter from the query, the form, the JSON object's top level or a multipart text part; null if absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The query of the request's URL, decoded; null without one. */
    public String query() {
        return recorded.getRequestUrl().query();
    }

    /** A parameter that must be present and not blank; else the answer is SYSTEM.0002 (illegal parameter). */
    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError("SYSTEM.0002", "Missing parameter: " + name);
        }
        return value;
    }

    public int intParam(String name, int otherwise) {
        String value = params.get(name);
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("SYSTEM.0002", "Not a number: " + name);
        }
    }

    public boolean boolParam(String name) {
        return Boolean.parseBoolean(params.get(name));
    }

    /** The JSON body as an object (SYSTEM.0002 if the body is no JSON object). */
    public JsonObject jsonObject() {
        if (json == null || !json.isJsonObject()) {
            throw new ApiError("SYSTEM.0002", "A JSON object body is expected");
        }
        return json.getAsJsonObject();
    }

    public String header(String name) {
        return recorded.getHeader(name);
    }

    /** The session token that the app sends in its "Authorization" header, or null. */
    public String token() {
        return header("Authorization");
    }

    /** The user of the request's session, or null when the request has none or an unknown one. */
    public State.User userOrNull() {
        return state.userOfToken(token());
    }

    /** The user of the request's session; without one the answer is HTTP 401, which makes the app log out. */
    public State.User user() {
        State.User user = userOrNull();
        if (user == null) {
            throw ApiError.http(401);
        }
        return user;
    }
}
