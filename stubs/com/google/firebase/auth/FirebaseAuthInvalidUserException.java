// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException: no account for the address
// (or the account was deleted).
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {
    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
