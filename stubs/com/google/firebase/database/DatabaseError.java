/* Stand-in for the Firebase Realtime Database's DatabaseError, part of the in-memory replacement
 * (see FirebaseDatabase). The in-memory database never fails, so none is ever made; the class is
 * here for the callbacks that name it. */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {

    private final String details;

    private DatabaseError(String details) {
        this.details = details;
    }

    @NonNull
    public String getDetails() {
        return details;
    }
}
