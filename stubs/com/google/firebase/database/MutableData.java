/* Stand-in for the Firebase Realtime Database's MutableData, part of the in-memory replacement
 * (see FirebaseDatabase): the value a transaction reads and changes, kept as a private deep copy
 * until the transaction's success result writes it. */
package com.google.firebase.database;

import androidx.annotation.Nullable;

public class MutableData {

    private final FirebaseDatabase database;
    Object tree;

    MutableData(FirebaseDatabase database, Object node) {
        this.database = database;
        this.tree = database.toTree(node);
    }

    /** Null, a Long, Double, String or Boolean, or a Map of them in key order. */
    @Nullable
    public Object getValue() {
        return FirebaseDatabase.copyOut(tree);
    }

    /** Takes maps, numbers, strings, booleans and plain objects, as DatabaseReference.setValue does. */
    public void setValue(@Nullable Object value) {
        tree = database.toTree(value);
    }
}
