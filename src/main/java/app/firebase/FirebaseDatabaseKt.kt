/*
 * Ignores its ImChannelHolder receiver and returns FirebaseDatabase.getInstance for the given app.
 */
package app.firebase

import app.firebase.ImChannelHolder
import com.google.firebase.FirebaseApp
import app.firebase.FirebaseDatabase

fun ImChannelHolder.database(app: FirebaseApp): FirebaseDatabase {
    return FirebaseDatabase.getInstance(app)
}
