// Stand-in for Firebase, which can't be had here: the error its calls fail with.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
