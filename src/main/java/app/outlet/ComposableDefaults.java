/*
 * Builds three ComposableLambda wrappers once, when the class is first initialized. Each wraps a
 * shared lambda object together with a fixed integer key and the flag false.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class ComposableDefaults {
    public static final ComposableLambda capacityTitleLambda;
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda detailButtonLambda;

    static {
        OutletScreenLambda capacityTitle = OutletScreenLambda.capacityTitle;
        capacityTitleLambda = new ComposableLambda(capacityTitle, false, 426028267);
        OutletScreenLambda backButton = OutletScreenLambda.backButton;
        backButtonLambda = new ComposableLambda(backButton, false, 700657546);
        ScheduleScreenContent detailButtonContent = ScheduleScreenContent.detailButtonContent;
        detailButtonLambda = new ComposableLambda(detailButtonContent, false, -723953173);
    }
}
