/* Stand-in for the Firebase Realtime Database's Transaction, part of the in-memory replacement
 * (see DatabaseReference.runTransaction): the handler a transaction runs and the result it gives. */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Transaction {

    private Transaction() {
    }

    public interface Handler {
        @NonNull
        Result doTransaction(@NonNull MutableData currentData);

        void onComplete(@Nullable DatabaseError error, boolean committed,
                        @Nullable DataSnapshot currentData);
    }

    public static class Result {
        final boolean success;
        final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }
    }

    /** Ends the transaction by writing the value data now holds. */
    @NonNull
    public static Result success(@NonNull MutableData data) {
        return new Result(true, data);
    }

    /** Ends the transaction leaving the location as it was. */
    @NonNull
    public static Result abort() {
        return new Result(false, null);
    }
}
