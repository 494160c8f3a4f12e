package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthCredential (firebase-auth, not served): what a sign-in is
 * made with.
 */
public abstract class AuthCredential {
}
