// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase, not served): no push service on the desktop; the registration token is a random id made once per installation and kept in the app's data directory.
package com.google.firebase.messaging

import android.app.SharedPreferencesImpl
import android.content.ContextWrapper
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.UUID

class FirebaseMessaging private constructor() {
    /** The Firebase app messaging belongs to; its context is the app's data directory. */
    @JvmField
    val firebaseApp = app.executor2.FirebaseApp(ContextWrapper())

    private val store = SharedPreferencesImpl(File(File(ContextWrapper.dataDir(), "shared_prefs"), "com.google.firebase.messaging.properties"))

    val token: Task<String>
        get() = synchronized(this) {
            val token = store.getString(KEY_TOKEN, null) ?: UUID.randomUUID().toString().also {
                store.edit().putString(KEY_TOKEN, it).commit()
            }
            Task.forResult(token)
        }

    companion object {
        private const val KEY_TOKEN = "token"
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
