/*
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served here): the value at a location at one
 * moment. getValue() gives HashMap / ArrayList / Long / Double / Boolean / String; getValue(Class) converts that
 * with Gson.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object stored;

    DataSnapshot(DatabaseReference ref, Object stored) {
        this.ref = ref;
        this.stored = stored;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @Nullable
    public Object getValue() {
        return FirebaseDatabase.toPlain(stored);
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        if (stored == null) {
            return null;
        }
        try {
            return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(getValue()), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Cannot convert " + ref + " to " + valueType.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
