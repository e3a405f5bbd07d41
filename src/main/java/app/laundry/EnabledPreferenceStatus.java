/*
 * Singleton PreferenceStatus subtype, which PreferenceStatus.toString maps to "enabled".
 */
package app.laundry;

public final class EnabledPreferenceStatus extends PreferenceStatus {

    public static final EnabledPreferenceStatus INSTANCE = new EnabledPreferenceStatus();
}
