package app.laundry;

public final class SettingKindSingleton extends DocumentStatus {

    /**
     * Shared instance; adds no fields or methods to DocumentStatus.
     */
    public static final SettingKindSingleton INSTANCE = new SettingKindSingleton();
}
