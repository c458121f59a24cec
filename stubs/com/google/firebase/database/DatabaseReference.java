/* Stand-in for the Firebase Realtime Database's DatabaseReference, part of the in-memory
 * replacement (see FirebaseDatabase): a location in the process's one tree that can be written,
 * removed, pushed under and changed in a transaction. Completion callbacks come on the main looper. */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long pushCount;

    /** Called once a write has been made. */
    public interface CompletionListener {
        void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** A path below this one; it may hold several parts separated by '/'. */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) childPath.add(part);
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * A new child with a unique key; keys made later sort after earlier ones: 8 characters of the
     * time in ms, 4 of a count kept by the process, 8 random ones, all from an alphabet in ASCII order.
     */
    @NonNull
    public DatabaseReference push() {
        long time = System.currentTimeMillis();
        long count;
        synchronized (DatabaseReference.class) {
            count = pushCount++;
        }
        StringBuilder key = new StringBuilder();
        appendDigits(key, time, 8);
        appendDigits(key, count, 4);
        for (int i = 0; i < 8; i++) key.append(PUSH_CHARS.charAt(RANDOM.nextInt(64)));
        return child(key.toString());
    }

    private static void appendDigits(StringBuilder out, long value, int digits) {
        for (int i = digits - 1; i >= 0; i--) {
            out.append(PUSH_CHARS.charAt((int) ((value >>> (6 * i)) & 63)));
        }
    }

    @Nullable
    public String getKey() {
        return lastKey();
    }

    public void setValue(@Nullable Object value) {
        database.write(path, database.toTree(value));
    }

    public void setValue(@Nullable Object value, @Nullable CompletionListener listener) {
        setValue(value);
        if (listener != null) FirebaseDatabase.post(() -> listener.onComplete(null, this));
    }

    public void removeValue() {
        database.write(path, null);
    }

    /**
     * Runs doTransaction on the current value; a success result writes its value, an abort leaves
     * the tree as it was. onComplete follows on the main looper with the value then held.
     */
    public void runTransaction(@NonNull Transaction.Handler handler) {
        boolean committed;
        DataSnapshot snapshot;
        synchronized (database) {
            Transaction.Result result = handler.doTransaction(new MutableData(database, database.read(path)));
            committed = result.success;
            if (committed) database.write(path, result.data.tree);
            snapshot = new DataSnapshot(getKey(), FirebaseDatabase.copyOut(database.read(path)));
        }
        FirebaseDatabase.post(() -> handler.onComplete(null, committed, snapshot));
    }
}
