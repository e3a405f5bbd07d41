package app.outlet;

import composable.ComposableLambda;

/**
 * Lambdas for the month navigation and the edit and delete actions. They are built once at class
 * load, each under its own fixed key.
 */
public abstract class ThirdComposableSlots {
    public static final ComposableLambda firstSlot = new ComposableLambda(OutletScreenLambda.prevMonthButton, false, 2014856373);
    public static final ComposableLambda secondSlot = new ComposableLambda(OutletScreenLambda.nextMonthButton, false, 1502446892);
    public static final ComposableLambda thirdSlot = new ComposableLambda(OutletScreenLambda.editButton, false, -1623897751);
    public static final ComposableLambda fourthSlot = new ComposableLambda(OutletScreenLambda.deleteButton, false, 1141624096);
}
