// Stand-in for Firebase Auth's FirebaseAuthEmailException (a mail could not be sent). The
// stand-in sends no mail, so nothing throws it.
package com.google.firebase.auth;

public class FirebaseAuthEmailException extends Exception {
    public FirebaseAuthEmailException(String message) {
        super(message);
    }
}
