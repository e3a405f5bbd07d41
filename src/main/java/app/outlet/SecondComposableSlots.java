/*
 * Holds three ComposableLambda instances, built once when the class initialises, each around an
 * OutletScreenLambda lambda with a distinct int key and shared by every caller.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class SecondComposableSlots {
    public static final ComposableLambda firstSlot = new ComposableLambda(OutletScreenLambda.operatingHoursTitle, false, -1660704723);
    public static final ComposableLambda secondSlot = new ComposableLambda(OutletScreenLambda.backButtonCopy2, false, -333600628);
    public static final ComposableLambda thirdSlot = new ComposableLambda(OutletScreenLambda.chipRow, false, 433698105);
}
