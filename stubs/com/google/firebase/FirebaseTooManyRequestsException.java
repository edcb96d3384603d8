// Stand-in for Firebase's FirebaseTooManyRequestsException (requests blocked after too many).
// The in-process stand-ins set no quota, so nothing throws it.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends Exception {
    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
