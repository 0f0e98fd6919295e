/*
 * Small replacement for Firebase, which is not served here: the app and Remote Config with the
 * members this app calls. Remote Config reaches no server: its defaults XML stays the active values.
 */
package com.google.firebase.ktx

/** Receiver of the Firebase parts' entry points, such as Firebase.remoteConfig. */
object Firebase
