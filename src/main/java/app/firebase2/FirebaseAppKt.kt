package app.firebase2

import app.firebase2.FirebaseApp

fun ImChannelHolder.getAppByName(name: String): FirebaseApp{
    return FirebaseApp.getInstance(name)
}
