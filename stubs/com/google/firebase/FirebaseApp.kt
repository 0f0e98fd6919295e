/*
 * Small replacement for Firebase, which is not served here: the app and Remote Config with the
 * members this app calls. Remote Config reaches no server: its defaults XML stays the active values.
 */
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        /** Keeps the app's context for the Firebase parts, in place of any earlier app. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            instance ?: throw IllegalStateException("Default FirebaseApp is not initialized")
    }
}
