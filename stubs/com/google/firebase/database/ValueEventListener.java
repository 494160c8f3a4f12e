package com.google.firebase.database;

/**
 * Stand-in for Realtime Database's ValueEventListener (firebase-database, not served).
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
