// Stand-in for android.provider.Settings (Android host): the device's global settings table, which the desktop host doesn't keep, so a read gives the caller's default.
package android.provider;

import android.content.ContentResolver;

public final class Settings {
    public static final class Global {
        public static final String ANIMATOR_DURATION_SCALE = "animator_duration_scale";

        public static float getFloat(ContentResolver resolver, String name, float def) {
            return def;
        }
    }
}
