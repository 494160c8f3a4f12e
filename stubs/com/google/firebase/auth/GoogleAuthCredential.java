package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's GoogleAuthCredential (firebase-auth, not served): the Google ID
 * token (and access token) to sign in with; made by GoogleAuthProvider.getCredential.
 */
public class GoogleAuthCredential extends AuthCredential {

    final String idToken;
    final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
