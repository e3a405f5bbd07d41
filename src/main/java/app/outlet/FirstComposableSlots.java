/*
 * Holds three ComposableLambda instances, created once when the class initialises, each wrapping
 * an OutletScreenLambda content lambda under its own int key. Every reference to a field gets the
 * same instance.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class FirstComposableSlots {
    public static final ComposableLambda firstSlot = new ComposableLambda(OutletScreenLambda.backButtonCopy, false, 1229353938);
    public static final ComposableLambda secondSlot = new ComposableLambda(OutletScreenLambda.saveIcon, false, 1192204459);
    public static final ComposableLambda thirdSlot = new ComposableLambda(OutletScreenLambda.unitLabel, false, 1195239337);
}
