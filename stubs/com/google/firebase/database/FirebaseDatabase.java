/* Stand-in for the Firebase Realtime Database: a small in-memory replacement, since no database
 * server can be had here. One tree for the process, held by the single FirebaseDatabase instance;
 * DatabaseReference writes it, Query reads it and keeps the value listeners, and every callback is
 * posted to the main looper as the real client does. This class holds the tree, the listener
 * registrations and the value conversions they share. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Keys that are 32-bit integers come first, in numeric order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIntKey(a), ib = asIntKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private final Gson gson = new Gson();
    /** The whole tree: null, a leaf (Long, Double, String, Boolean) or a TreeMap of non-null nodes. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** Not in the real API: empties the tree and drops every listener, so a test starts clean. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.root = null;
            INSTANCE.registrations.clear();
        }
    }

    // ---- the tree ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String part : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    /** Puts an already converted value (null removes) at path, then tells the listeners. */
    synchronized void write(List<String> path, Object value) {
        root = replace(root, path, 0, value);
        for (Registration r : new ArrayList<>(registrations)) {
            Object seen = r.query.resultValue();
            if (!Objects.equals(seen, r.lastSeen)) {
                r.lastSeen = seen;
                deliver(r, seen);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object replace(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        Map<String, Object> map = node instanceof Map
                ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(depth);
        Object child = replace(map.get(key), path, depth + 1, value);
        if (child == null) map.remove(key); else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    // ---- listeners ----

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object lastSeen;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    synchronized void addListener(Query query, ValueEventListener listener) {
        Registration r = new Registration(query, listener);
        r.lastSeen = query.resultValue();
        registrations.add(r);
        deliver(r, r.lastSeen);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(path));
    }

    private synchronized boolean isRegistered(Registration r) {
        return registrations.contains(r);
    }

    private void deliver(Registration r, Object value) {
        DataSnapshot snapshot = new DataSnapshot(r.query.lastKey(), value);
        post(() -> {
            if (isRegistered(r)) r.listener.onDataChange(snapshot);
        });
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // ---- values ----

    /**
     * Turns what a caller writes into the tree's own form, as a deep copy: maps (and collections,
     * keyed by index) become TreeMaps without null or empty children, whole numbers Long, other
     * numbers Double, ServerValue.TIMESTAMP the current time, and any other object the map of its
     * fields (through Gson).
     */
    Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return toNumber((Number) value);
        if (value instanceof Character) return value.toString();
        if (value instanceof Map) {
            Map<?, ?> in = (Map<?, ?>) value;
            if (in.size() == 1 && "timestamp".equals(in.get(".sv"))) return System.currentTimeMillis();
            Map<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : in.entrySet()) {
                Object child = toTree(e.getValue());
                if (child != null) out.put(String.valueOf(e.getKey()), child);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection) {
            Map<String, Object> byIndex = new LinkedHashMap<>();
            int i = 0;
            for (Object item : (Collection<?>) value) byIndex.put(String.valueOf(i++), item);
            return toTree(byIndex);
        }
        return fromJson(gson.toJsonTree(value));
    }

    private Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            if (json.getAsJsonPrimitive().isBoolean()) return json.getAsBoolean();
            if (json.getAsJsonPrimitive().isNumber()) return toNumber(json.getAsNumber());
            return json.getAsString();
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (json.isJsonArray()) {
            for (int i = 0; i < json.getAsJsonArray().size(); i++) {
                map.put(String.valueOf(i), fromJson(json.getAsJsonArray().get(i)));
            }
        } else {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
        }
        return toTree(map);
    }

    private static Object toNumber(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return n.longValue();
        }
        double d = n.doubleValue();
        if (d == Math.rint(d) && Math.abs(d) <= 9.007199254740992E15) return (long) d;
        return d;
    }

    /** A deep copy of a tree node for a caller to keep (maps as LinkedHashMaps, in key order). */
    static Object copyOut(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            out.put((String) e.getKey(), copyOut(e.getValue()));
        }
        return out;
    }

    private static Integer asIntKey(String key) {
        if (!key.matches("-?[1-9]\\d{0,9}|0")) return null;
        long n = Long.parseLong(key);
        return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? (int) n : null;
    }
}
