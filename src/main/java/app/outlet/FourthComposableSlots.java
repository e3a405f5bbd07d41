/*
 * Holds eight shared ComposableLambda instances, each created once when the class initialises and
 * given its own int key. Each one wraps the reference its source field holds at the moment this
 * class initialises, and every reference to a field yields that same instance.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class FourthComposableSlots {
    public static final ComposableLambda firstSlot = new ComposableLambda(OutletScreenLambda.outletCalendarTitle, false, -601426265);
    public static final ComposableLambda secondSlot = new ComposableLambda(OutletScreenLambda.backButtonCopy3, false, -2109434042);
    public static final ComposableLambda thirdSlot = new ComposableLambda(OutletScreenLambda.addButton, false, 604520917);
    /**
     * fourthSlot to sixthSlot wrap ScheduleScreenContent lambdas; the other five wrap
     * OutletScreenLambda ones.
     */
    public static final ComposableLambda fourthSlot = new ComposableLambda(ScheduleScreenContent.scheduleHeaderContent, false, -1964939196);
    public static final ComposableLambda fifthSlot = new ComposableLambda(ScheduleScreenContent.emptyScheduleContent, false, 1679496679);
    public static final ComposableLambda sixthSlot = new ComposableLambda(ScheduleScreenContent.spacerContent, false, 873615045);
    public static final ComposableLambda seventhSlot = new ComposableLambda(OutletScreenLambda.deleteScheduleTitle, false, 84725570);
    public static final ComposableLambda eighthSlot = new ComposableLambda(OutletScreenLambda.deleteScheduleMessage, false, -1250648159);
}
