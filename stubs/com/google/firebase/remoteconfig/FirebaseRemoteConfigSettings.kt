/*
 * Small replacement for Firebase, which is not served here: the app and Remote Config with the
 * members this app calls. Remote Config reaches no server: its defaults XML stays the active values.
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
