package app.ui.screens;

import composition.ComposableLambda;

// Composable lambdas built once and shared by their callers.
public abstract class OrderComposables {
    /**
     * Built once at class load; every caller shares these same instances.
     */
    public static final ComposableLambda PrimaryComposable = new ComposableLambda(ScreenComposables.searchBarContent, false, -84635113);

    public static final ComposableLambda SecondaryComposable = new ComposableLambda(OrderScreenSlots.ScheduleButton, false, -1054600952);
}
