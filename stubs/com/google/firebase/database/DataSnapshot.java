package com.google.firebase.database;

/**
 * Stand-in for Realtime Database's DataSnapshot (firebase-database, not served): the value at a
 * path when it was read, as the database stores it (String, Long, Double, Boolean, or a Map of
 * children; null when nothing is there).
 */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Unlike the SDK, this stub has no typed getValue(Class).
     */
    public Object getValue() {
        return value;
    }
}
