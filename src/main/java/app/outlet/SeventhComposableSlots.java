/*
 * Holds four shared ComposableLambda instances built when the class initialises. firstSlot is what
 * ContentSwitchLambda mode 0 passes first to KitSurface.render, and only fourthSlot wraps
 * ScheduleScreenContent content.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class SeventhComposableSlots {
    public static final ComposableLambda firstSlot = new ComposableLambda(OutletScreenLambda.outletDetailTitle, false, -599183025);
    public static final ComposableLambda secondSlot = new ComposableLambda(OutletScreenLambda.backButtonCopy4, false, 1677224174);
    public static final ComposableLambda thirdSlot = new ComposableLambda(OutletScreenLambda.editButtonCopy, false, 744954493);
    public static final ComposableLambda fourthSlot = new ComposableLambda(ScheduleScreenContent.mapCardContent, false, 1369966306);
}
