package com.google.firebase.database;

/**
 * Stand-in for Realtime Database's DatabaseError (firebase-database, not served). The in-memory
 * database never cancels a read, so none is ever made.
 */
public class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
