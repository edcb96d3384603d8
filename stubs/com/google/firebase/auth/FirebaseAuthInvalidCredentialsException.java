// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: wrong password or a
// malformed email address.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends Exception {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
