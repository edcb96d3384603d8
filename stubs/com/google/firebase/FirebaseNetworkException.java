// Stand-in for Firebase's FirebaseNetworkException (a request could not reach the server).
// The in-process stand-ins need no network, so nothing throws it.
package com.google.firebase;

public class FirebaseNetworkException extends Exception {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
