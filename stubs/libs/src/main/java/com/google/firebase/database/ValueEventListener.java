/*
 * Stand-in for Firebase Realtime Database's ValueEventListener (not served here): told the whole value at a
 * location, once when added and again after each change.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
