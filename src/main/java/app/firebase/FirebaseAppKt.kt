/*
 * Extension on ImChannelHolder returning the FirebaseApp registered under the given name.
 */
package app.firebase

import app.firebase.FirebaseApp

fun ImChannelHolder.getAppByName(name: String): FirebaseApp{
    return FirebaseApp.getInstance(name)
}
