/*
 * Provides an encrypted SharedPreferences file whose keys are encrypted with AES256-SIV and whose
 * values use AES256-GCM. It is protected by a master key built with the AES256_GCM scheme. Both
 * the master key and the preferences are created lazily, so the first securePrefs access performs
 * all key setup.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Secure storage for sensitive data using EncryptedSharedPreferences.
 */
class SecureStorage(private val context: Context) {

    private val masterKey: MasterKey by lazy {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    val securePrefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            context,
            "cmrvt_secure_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
