/*
 * Java CookieStore kept in memory as a map from cookie domain to a map from cookie name to cookie,
 * mirrored in a private SharedPreferences file. Each domain key in the file holds the comma-joined
 * names of that domain's cookies. Each cookie is stored under okvolley_cookie_ plus name, "@" and
 * domain, as a Java-serialized SerializableHttpCookie written as hex. The constructor rebuilds the
 * map from the file; add, remove and removeAll change both map and file, while get, getCookies and
 * getURIs read only the map.
 */
package app.net.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.finance.oneaset.net.SerializableHttpCookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PersistentCookieStore implements CookieStore {

    // Persistence
    private final SharedPreferences prefs;
    /**
     * A cookie with the same name and domain replaces the one stored before it.
     */
    private final HashMap<String, ConcurrentHashMap< String, HttpCookie>> cookiesByDomain;
    private ArrayList<String> paths;

    public PersistentCookieStore(Context context) {
        this.prefs = context.getSharedPreferences("OkVolleyCookiePrefsFile", Context.MODE_PRIVATE);

        cookiesByDomain = new HashMap<String, ConcurrentHashMap< String, HttpCookie>>();

        // Load any previously stored cookies into the store
        Map<String, ?> prefsMap = this.prefs.getAll();
        // Entries whose value is null or begins with the cookie prefix are skipped; each other
        // value is split on commas, and every name is looked up under prefix + name + "@" + the
        // entry's key.
        for(Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            if (entry.getValue() == null || ((String) entry.getValue()).startsWith("okvolley_cookie_")) {
                continue;
            }

            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
            for (String name : cookieNames) {
                String encodedCookie = prefs.getString("okvolley_cookie_" + name + "@" + entry.getKey(), null);
                if (encodedCookie != null) {
                    HttpCookie decodedCookie = decodeCookie(encodedCookie);
                    // Cookies that fail to decode are left out, and a domain's map is created only
                    // once one of its cookies decodes.
                    if (decodedCookie != null) {
                        if (!cookiesByDomain.containsKey(entry.getKey())) {
                            cookiesByDomain.put(entry.getKey(), new ConcurrentHashMap< String, HttpCookie>());
                        }
                        cookiesByDomain.get(entry.getKey()).put(name, decodedCookie);
                    }
                }
            }

        }
    }

    protected String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for(byte element : bytes) {
            // Masking with 0xff turns a signed byte into 0 to 255, and values under 16 get a
            // leading zero so each byte is two digits: -1 gives FF, 10 gives 0A.
            int v = element & 0xff;
            if(v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }


    @Override
    public void add(URI uri, HttpCookie cookie) {
        // With a non-empty path list the cookie is stored and written once for each listed path
        // that contains the request path; otherwise it is stored once.
        if(paths != null && paths.size() > 0){
        for(String path:paths){
            if(path.contains(uri.getPath())){
                // Save cookie into local store, or remove if expired
                if (!cookie.hasExpired()) {
                    if (!cookiesByDomain.containsKey(cookie.getDomain())) {
                        cookiesByDomain.put(cookie.getDomain(), new ConcurrentHashMap<String, HttpCookie>());
                    }
                    cookiesByDomain.get(cookie.getDomain()).put(cookie.getName(), cookie);
                } else if (cookiesByDomain.containsKey(cookie.getDomain())) {
                    cookiesByDomain.get(cookie.getDomain()).remove(cookie.getName());
                }

                // Save cookie into persistent store
                SharedPreferences.Editor prefsWriter = prefs.edit();
                // The domain entry is rewritten with the names now held for that domain, so the
                // constructor can find each per-cookie entry from that list.
                prefsWriter.putString(cookie.getDomain(), TextUtils.join(",", cookiesByDomain.get(cookie.getDomain()).keySet()));
                prefsWriter.putString("okvolley_cookie_" + cookie.getName() + "@" + cookie.getDomain(), encodeCookie(new SerializableHttpCookie(cookie)));
                // apply() writes the file in the background and reports no failure.
                prefsWriter.apply();
            }
        }}else {
            // Save cookie into local store, or remove if expired
            if (!cookie.hasExpired()) {
                if (!cookiesByDomain.containsKey(cookie.getDomain())) {
                    cookiesByDomain.put(cookie.getDomain(), new ConcurrentHashMap<String, HttpCookie>());
                }
                cookiesByDomain.get(cookie.getDomain()).put(cookie.getName(), cookie);
            } else if (cookiesByDomain.containsKey(cookie.getDomain())) {
                cookiesByDomain.get(cookie.getDomain()).remove(cookie.getName());
            }

            // Save cookie into persistent store
            SharedPreferences.Editor prefsWriter = prefs.edit();

            if (cookiesByDomain.size() > 0) {
                prefsWriter.putString(cookie.getDomain(), TextUtils.join(",", cookiesByDomain.get(cookie.getDomain()).keySet()));
            }

            prefsWriter.putString("okvolley_cookie_" + cookie.getName() + "@" + cookie.getDomain(), encodeCookie(new SerializableHttpCookie(cookie)));
            prefsWriter.apply();
        }
    }

    protected HttpCookie decodeCookie(String cookieString) {
        byte[] bytes = hexToBytes(cookieString);
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        HttpCookie cookie = null;
        try {
            ObjectInputStream ois = new ObjectInputStream(bis);
            // On an I/O or class lookup failure the error is logged and null is returned, which
            // the constructor treats as a cookie to skip.
            cookie = ((SerializableHttpCookie) ois.readObject()).getCookie();
        } catch(IOException e) {
            Log.d("PersistentCookieStore", "IOException in decodeCookie", e);
        } catch(ClassNotFoundException e) {
            Log.d("PersistentCookieStore", "ClassNotFoundException in decodeCookie", e);
        }

        return cookie;
    }

    protected String encodeCookie(SerializableHttpCookie cookie) {
        if(cookie == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            Log.d("PersistentCookieStore", "IOException in encodeCookie", e);
            // A failed serialization yields null instead of a hex string.
            return null;
        }

        return bytesToHex(os.toByteArray());
    }

    protected String getCookieKey(URI uri, HttpCookie cookie) {
        return cookie.getName();
    }

    protected byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair of hex digits becomes one byte, the first shifted left four bits: "0A"
            // gives 0 << 4 plus 10, which is 10. An odd-length string makes charAt(i+1) throw on
            // its last character.
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        ArrayList<HttpCookie> cookies = new ArrayList<HttpCookie>();
        for (String domain: cookiesByDomain.keySet()) {
            // Every stored domain is checked, so cookies from all matching domains are merged into
            // one list.
            if (hostMatchesDomain(uri.getHost(), domain)) {
                cookies.addAll(cookiesByDomain.get(domain).values());
            }
        }

        return cookies;
    }

    private static boolean hostMatchesDomain(String host, String domain) {
        // A leading dot is dropped and both sides are lowercased; with domain .example.com, hosts
        // api.example.com and example.com match, but badexample.com does not, since a suffix match
        // needs the dot.
        String d = (domain.startsWith(".") ? domain.substring(1) : domain).toLowerCase(Locale.US);
        String h = host.toLowerCase(Locale.US);
        return h.equals(d) || h.endsWith("." + d);
    }

    @Override
    public List<HttpCookie> getCookies() {
        ArrayList<HttpCookie> cookies = new ArrayList<HttpCookie>();
        for (String domain: cookiesByDomain.keySet()) {
            cookies.addAll(cookiesByDomain.get(domain).values());
        }

        return cookies;
    }

    @Override
    public List<URI> getURIs() {
        ArrayList<URI> uris = new ArrayList<URI>();
        for (String domain : cookiesByDomain.keySet()) {
            try {
                // Domain strings that do not parse as a URI are skipped after printing the stack
                // trace.
                uris.add(new URI(domain));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        return uris;
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        String cookieKey = getCookieKey(uri, cookie);
        // The URI's host is used as the domain key and the cookie's name as the cookie key, so
        // only a cookie stored under exactly that host is removed; otherwise false is returned.
        if (cookiesByDomain.containsKey(uri.getHost()) && cookiesByDomain.get(uri.getHost()).containsKey(cookieKey)) {
            cookiesByDomain.get(uri.getHost()).remove(cookieKey);

            SharedPreferences.Editor prefsWriter = prefs.edit();
            if (prefs.contains("okvolley_cookie_" + cookieKey + "@" + uri.getHost())) {
                prefsWriter.remove("okvolley_cookie_" + cookieKey + "@" + uri.getHost());
            }
                prefsWriter.putString(uri.getHost(), TextUtils.join(",", cookiesByDomain.get(uri.getHost()).keySet()));
            prefsWriter.apply();

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean removeAll() {
        SharedPreferences.Editor prefsWriter = prefs.edit();
        // Clearing the editor removes every entry in the preferences file, not just cookie
        // entries, before the in-memory map is emptied.
        prefsWriter.clear();
        prefsWriter.apply();
        cookiesByDomain.clear();
        return true;
    }

}
