/*
 * Wraps ScheduleScreenContent.calendarButtonContent in one static ComposableLambda, created once
 * when the class initialises.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class FifthComposableSlots {
    public static final ComposableLambda slot = new ComposableLambda(ScheduleScreenContent.calendarButtonContent, false, -502890175);
}
