package app.laundry;

public final class SettingKindSingleton extends SettingKind {

    /**
     * Shared instance; adds no fields or methods to SettingKind.
     */
    public static final SettingKindSingleton INSTANCE = new SettingKindSingleton();
}
