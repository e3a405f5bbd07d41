/*
 * Holds seven static c1.q_2 values, each built from a lambda, false and a distinct int key: two
 * wrap SettingsContentLambda fields and five wrap ScreenSectionLambda constants at indices 2 to 6,
 * in index order.
 */
package app.settings;

import c1.q_2;

public abstract class TimeAdjustComposables {

    public static final q_2 pickTimeContent = new q_2(SettingsContentLambda.saveButton, false, 98700706);

    public static final q_2 settingsContent = new q_2(SettingsContentLambda.cancelButton, false, 443528868);

    public static final q_2 addHourContent = new q_2(ScreenSectionLambda.PICK_TIME, false, -1212577367);

    public static final q_2 subtractHourContent = new q_2(ScreenSectionLambda.ADD_HOUR, false, 105298273);

    public static final q_2 addMinuteContent = new q_2(ScreenSectionLambda.SUBTRACT_HOUR, false, -209142056);

    public static final q_2 subtractMinuteContent = new q_2(ScreenSectionLambda.ADD_MINUTE, false, -119843112);

    public static final q_2 menuHeaderContent = new q_2(ScreenSectionLambda.SUBTRACT_MINUTE, false, -1649288561);
}
