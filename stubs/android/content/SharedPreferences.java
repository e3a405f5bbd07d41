// Stand-in for android.content.SharedPreferences (Android host): the called members; android.app.SharedPreferencesImpl keeps them in a file.
package android.content;

import java.util.Map;
import java.util.Set;

/**
 * Unlike Android's interface, this one has no registerOnSharedPreferenceChangeListener or
 * unregisterOnSharedPreferenceChangeListener.
 */
public interface SharedPreferences {
    Map<String, ?> getAll();

    String getString(String key, String defValue);

    Set<String> getStringSet(String key, Set<String> defValues);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    float getFloat(String key, float defValue);

    boolean getBoolean(String key, boolean defValue);

    boolean contains(String key);

    Editor edit();

    interface Editor {
        Editor putString(String key, String value);

        Editor putStringSet(String key, Set<String> values);

        Editor putInt(String key, int value);

        Editor putLong(String key, long value);

        Editor putFloat(String key, float value);

        Editor putBoolean(String key, boolean value);

        Editor remove(String key);

        Editor clear();

        boolean commit();

        void apply();
    }
}
