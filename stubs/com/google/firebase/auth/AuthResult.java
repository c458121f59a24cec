/* Stand-in for Firebase Auth's AuthResult (see FirebaseAuth): what a sign-in task gives. The app
 * only asks whether the task succeeded, so it carries nothing. */
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
