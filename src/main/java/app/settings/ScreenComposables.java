/*
 * Three static c1.q_2 values wrap ScreenSectionLambda indices 0 and 1 and
 * SettingsContentLambda.performanceCard, each with false and a distinct int key.
 */
package app.settings;

import c1.q_2;

public abstract class ScreenComposables {

    public static final q_2 notificationSettingsContent = new q_2(ScreenSectionLambda.NOTIFICATION_SETTINGS_TITLE, false, 1730218973);

    public static final q_2 backContent = new q_2(ScreenSectionLambda.BACK, false, -336627524);

    public static final q_2 menuContent = new q_2(SettingsContentLambda.performanceCard, false, 368703385);
}
