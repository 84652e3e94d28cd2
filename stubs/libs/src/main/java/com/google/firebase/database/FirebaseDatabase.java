/*
 * Stand-in for Firebase Realtime Database (firebase-database, not served here; its server can't be had). One
 * in-process, in-memory JSON tree per FirebaseApp: references by path, setValue / updateChildren / push /
 * removeValue, and Value/Child event listeners told of every change on the main thread. Values are stored the way
 * the database stores them: maps of children, Long for whole numbers, Double, Boolean and String; objects are
 * turned into that form with Gson. Nothing is persisted or shared with other processes; goOnline/goOffline have
 * no server to talk to.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();
    static final Gson GSON = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The tree's root; maps are never changed once stored, a write copies the maps along its path. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        synchronized (instances) {
            FirebaseDatabase database = instances.get(app.getName());
            if (database == null) {
                database = new FirebaseDatabase();
                instances.put(app.getName(), database);
            }
            return database;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** There is no server to connect to: local reads, writes and events work either way. */
    public void goOnline() {
    }

    /** There is no server to disconnect from. */
    public void goOffline() {
    }

    // ---- tree ----

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object withValue(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        // Children are kept in a TreeMap, so keys sort as plain strings, and child events and
        // previous-child names follow that order ("10" before "9"). Firebase puts keys that parse
        // as 32-bit integers first, in numeric order.
        TreeMap<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(depth);
        Object child = withValue(copy.get(key), path, depth + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : Collections.unmodifiableSortedMap(copy);
    }

    /** Applies the writes (path -> plain value or null) together, then tells the listeners what changed. */
    synchronized void write(Map<List<String>, Object> writes) {
        Object oldRoot = root;
        for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
            root = withValue(root, write.getKey(), 0, write.getValue());
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.changed(valueAt(oldRoot, registration.path), valueAt(root, registration.path));
        }
    }

    synchronized void addRegistration(Registration registration) {
        registrations.add(registration);
        registration.changed(null, valueAt(root, registration.path));
    }

    synchronized void removeRegistrations(List<String> path, Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.path.equals(path)) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    // ---- values ----

    /** The stored form of a value: null, Boolean, Long, Double, String or a sorted map of children. */
    static Object toStored(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Number) {
            return number(((Number) value).doubleValue(), value);
        }
        // A Character is stored as a one-letter string here; Firebase's own mapper rejects
        // Characters and asks for Strings.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toStored(entry.getValue());
                if (child != null) {
                    children.put(String.valueOf(entry.getKey()), child);
                }
            }
            return children.isEmpty() ? null : Collections.unmodifiableSortedMap(children);
        }
        if (value instanceof Collection) {
            Map<String, Object> indexed = new HashMap<>();
            int i = 0;
            for (Object item : (Collection<?>) value) {
                indexed.put(String.valueOf(i++), item);
            }
            return toStored(indexed);
        }
        // Any other object, Java arrays included, goes through Gson, which reads the object's
        // fields, private ones too. Firebase maps public getters and public fields instead, and
        // rejects arrays, asking for Lists.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object number(double asDouble, Object original) {
        if (original instanceof Long || original instanceof Integer || original instanceof Short
                || original instanceof Byte) {
            return ((Number) original).longValue();
        }
        if (asDouble == Math.rint(asDouble) && Math.abs(asDouble) < 9.007199254740992E15) {
            return (long) asDouble;
        }
        return asDouble;
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                return number(primitive.getAsDouble(), primitive.getAsNumber());
            }
            return primitive.getAsString();
        }
        Map<String, Object> children = new HashMap<>();
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                children.put(String.valueOf(i), fromJson(array.get(i)));
            }
        } else {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                children.put(entry.getKey(), fromJson(entry.getValue()));
            }
        }
        return toStored(children);
    }

    /**
     * The form getValue() hands out: a fresh HashMap for children, or an ArrayList when the keys are the indexes
     * 0..n of a mostly filled array.
     */
    static Object toPlain(Object stored) {
        if (!(stored instanceof Map)) {
            return stored;
        }
        Map<?, ?> children = (Map<?, ?>) stored;
        int maxIndex = -1;
        boolean indexed = true;
        for (Object key : children.keySet()) {
            String name = (String) key;
            if (name.isEmpty() || name.length() > 9 || !name.chars().allMatch(Character::isDigit)
                    || (name.length() > 1 && name.charAt(0) == '0')) {
                indexed = false;
                break;
            }
            maxIndex = Math.max(maxIndex, Integer.parseInt(name));
        }
        if (indexed && maxIndex < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxIndex + 1, null));
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                list.set(Integer.parseInt((String) entry.getKey()), toPlain(entry.getValue()));
            }
            return list;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            map.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    // ---- listeners ----

    /** A listener on one location; events are posted to the main thread and dropped once it is removed. */
    final class Registration {
        final List<String> path;
        final Object listener;
        volatile boolean active = true;
        /** Whether a value listener has had its first value. */
        private boolean delivered;

        Registration(List<String> path, Object listener) {
            this.path = path;
            this.listener = listener;
        }

        void changed(Object oldValue, Object newValue) {
            DatabaseReference ref = new DatabaseReference(FirebaseDatabase.this, path);
            if (listener instanceof ValueEventListener) {
                if (delivered && Objects.equals(oldValue, newValue)) {
                    return;
                }
                delivered = true;
                DataSnapshot snapshot = new DataSnapshot(ref, newValue);
                post(() -> ((ValueEventListener) listener).onDataChange(snapshot));
                return;
            }
            ChildEventListener childListener = (ChildEventListener) listener;
            SortedMap<String, Object> before = children(oldValue);
            SortedMap<String, Object> after = children(newValue);
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                if (!after.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                    post(() -> childListener.onChildRemoved(snapshot));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> entry : after.entrySet()) {
                Object old = before.get(entry.getKey());
                DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                final String previousName = previous;
                if (old == null) {
                    post(() -> childListener.onChildAdded(snapshot, previousName));
                } else if (!old.equals(entry.getValue())) {
                    post(() -> childListener.onChildChanged(snapshot, previousName));
                }
                previous = entry.getKey();
            }
        }

        @SuppressWarnings("unchecked")
        private SortedMap<String, Object> children(Object value) {
            return value instanceof SortedMap ? (SortedMap<String, Object>) value : new TreeMap<String, Object>();
        }

        private void post(Runnable event) {
            mainHandler.post(() -> {
                if (active) {
                    event.run();
                }
            });
        }
    }
}
