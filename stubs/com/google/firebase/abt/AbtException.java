// Stand-in for Firebase A/B testing, which can't be had here: the error of a bad experiment.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
