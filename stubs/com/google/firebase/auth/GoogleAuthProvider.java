package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth, not served).
 */
public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
