/*
 * Wraps ScheduleScreenContent.hoursButtonContent in one static ComposableLambda, created once when
 * the class initialises.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class SixthComposableSlots {
    public static final ComposableLambda slot = new ComposableLambda(ScheduleScreenContent.hoursButtonContent, false, -269774624);
}
