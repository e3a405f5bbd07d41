/*
 * Wraps one private SharedPreferences file for writing booleans and strings and reading strings.
 * Passing null to a setter removes the key instead. The file opens lazily the first time prefs is
 * used. Every write commits with apply, so changes reach disk asynchronously.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences

/**
 * Simple key-value preference store backed by SharedPreferences.
 */
class PreferenceStore(val context: Context) {

    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("cmrvt_preferences", Context.MODE_PRIVATE)
    }

    // A null value removes the key
    fun setBoolean(key: String, value: Boolean?) {
        prefs.edit().apply {
            if (value != null) putBoolean(key, value) else remove(key)
        }.apply()
    }

    fun getString2(key: String): String? {
        return prefs.getString(key, null)
    }

    fun setString(key: String, value: String?) {
        prefs.edit().apply {
            if (value != null) putString(key, value) else remove(key)
        }.apply()
    }

    fun remove2(key: String) {
        prefs.edit().remove(key).apply()
    }
}
