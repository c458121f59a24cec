/* Stand-in for the Firebase Realtime Database's ValueEventListener, part of the in-memory
 * replacement (see FirebaseDatabase): told the value of a location or query on the main looper. */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    /** Never called by the in-memory database, which refuses no read. */
    void onCancelled(@NonNull DatabaseError error);
}
