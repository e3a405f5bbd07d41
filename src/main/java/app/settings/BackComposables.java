/*
 * Holds two static c1.q_2 values, each wrapping one ScreenSectionLambda constant with false and
 * its own int key.
 */
package app.settings;

import c1.q_2;

public abstract class BackComposables {

    public static final q_2 backPrimaryContent = new q_2(ScreenSectionLambda.SETTINGS_TITLE, false, -102713447);

    public static final q_2 backSecondaryContent = new q_2(ScreenSectionLambda.MENU, false, -504683302);
}
