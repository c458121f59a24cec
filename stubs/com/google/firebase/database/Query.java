/* Stand-in for the Firebase Realtime Database's Query, part of the in-memory replacement (see
 * FirebaseDatabase): a location with an optional orderByChild, equalTo and limitToLast, read from
 * the process's one tree. Children missing the ordering field come first, then booleans, numbers
 * (compared by value), strings and objects; ties go by key. */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final boolean filtered;
    private final Object equalTo;
    private final Integer limitToLast;

    Query(FirebaseDatabase database, List<String> path) {
        this(database, path, null, false, null, null);
    }

    private Query(FirebaseDatabase database, List<String> path, String orderByChild,
                  boolean filtered, Object equalTo, Integer limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /**
     * A second orderByChild call here just replaces the first, unlike the Firebase client, which
     * throws IllegalArgumentException when a query is given more than one orderBy call.
     */
    @NonNull
    public Query orderByChild(@NonNull String child) {
        return new Query(database, path, child, filtered, equalTo, limitToLast);
    }

    @NonNull
    public Query equalTo(double value) {
        return new Query(database, path, orderByChild, true, value, limitToLast);
    }

    @NonNull
    public Query equalTo(@Nullable String value) {
        return new Query(database, path, orderByChild, true, value, limitToLast);
    }

    /**
     * Any limit is taken in this stub, unlike the Firebase client, which throws
     * IllegalArgumentException for a limit that is zero or negative.
     */
    @NonNull
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, filtered, equalTo, limit);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(lastKey(), resultValue());
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot));
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    String lastKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** What this query sees now, as a deep copy; its children in query order. */
    Object resultValue() {
        Object node = database.read(path);
        if (orderByChild == null && !filtered && limitToLast == null) {
            return FirebaseDatabase.copyOut(node);
        }
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            Object field = field(e.getValue());
            if (!filtered || compare(field, equalTo) == 0) {
                children.add(new AbstractMap.SimpleEntry<>((String) e.getKey(), e.getValue()));
            }
        }
        // The tree keeps children in key order and the sort is stable, so ties stay by key.
        children.sort((a, b) -> compare(field(a.getValue()), field(b.getValue())));
        int from = limitToLast == null ? 0 : Math.max(0, children.size() - limitToLast);
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children.subList(from, children.size())) {
            result.put(e.getKey(), FirebaseDatabase.copyOut(e.getValue()));
        }
        return result.isEmpty() ? null : result;
    }

    private Object field(Object child) {
        if (orderByChild == null) return null;
        Object node = child;
        for (String part : orderByChild.split("/")) {
            if (part.isEmpty()) continue;
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    private static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) return rank;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
