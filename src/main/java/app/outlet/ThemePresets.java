/*
 * Holds six shared ComposableLambda objects, each built once in the static initializer from a
 * preset entry and its own fixed integer. Five of them wrap OutletScreenLambda entries, and
 * compactTheme wraps ScheduleScreenContent.compact.
 */
package app.outlet;

import composable.ComposableLambda;

public abstract class ThemePresets {

    public static final ComposableLambda compactTheme;

    public static final ComposableLambda darkTheme;

    public static final ComposableLambda fastTheme;

    public static final ComposableLambda highContrastTheme;

    public static final ComposableLambda largeTextTheme;

    public static final ComposableLambda lightTheme;

    static {
        // Each static final field here is written exactly once, so adding a preset takes a new
        // field plus one assignment in this block.
        OutletScreenLambda outletScreenLambda = OutletScreenLambda.fast;
        // Every preset passes false as the second argument, and only the source entry and the
        // integer change from one preset to the next.
        fastTheme = new ComposableLambda(outletScreenLambda, false, 1204760222);
        outletScreenLambda = OutletScreenLambda.dark;
        darkTheme = new ComposableLambda(outletScreenLambda, false, 1502991775);
        outletScreenLambda = OutletScreenLambda.light;
        lightTheme = new ComposableLambda(outletScreenLambda, false, 175828144);
        ScheduleScreenContent scheduleScreenContent = ScheduleScreenContent.compact;
        // compactTheme is the only preset whose content comes from ScheduleScreenContent rather
        // than OutletScreenLambda.
        compactTheme = new ComposableLambda(scheduleScreenContent, false, 2027457171);
        outletScreenLambda = OutletScreenLambda.highContrast;
        highContrastTheme = new ComposableLambda(outletScreenLambda, false, 1981885664);
        outletScreenLambda = OutletScreenLambda.largeText;
        largeTextTheme = new ComposableLambda(outletScreenLambda, false, -518896287);
    }
}
