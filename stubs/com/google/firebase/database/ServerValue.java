/* Stand-in for the Firebase Realtime Database's ServerValue, part of the in-memory replacement
 * (see FirebaseDatabase): a placeholder that a write replaces by the current time in ms. */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {

    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
