/*
 * Keeps nine shared ComposableLambda instances. Each is created once at class load around a fixed
 * content object, with false and a constant key of its own. Seven wrap OpnameContentLambda
 * singletons, whose index decides what they draw. fourthActionLambda and listFooter wrap
 * ActionButtons members instead.
 */
package app.stocktake.ui;

import composition.ComposableLambda;

public abstract class OpnameActionLambdas {

    /**
     * Wraps index 4, which draws "Stok Opname" in the composer's Typography g style with SemiBold
     * weight.
     */
    public static final ComposableLambda firstActionLambda = new ComposableLambda(
        OpnameContentLambda.StockOpnameButtonContent, false, -1715963427
    );

    public static final ComposableLambda secondActionLambda = new ComposableLambda(
        OpnameContentLambda.ThirdBackButtonContent, false, 1416717470
    );

    public static final ComposableLambda thirdActionLambda = new ComposableLambda(
        OpnameContentLambda.AddButtonContent, false, 1617754991
    );

    /**
     * Sits among the OpnameContentLambda wrappers but takes its content from ActionButtons.
     */
    public static final ComposableLambda fourthActionLambda = new ComposableLambda(
        ActionButtons.divider, false, -668651746
    );

    public static final ComposableLambda fifthActionLambda = new ComposableLambda(
        OpnameContentLambda.SearchFieldContent, false, 548317531
    );

    public static final ComposableLambda sixthActionLambda = new ComposableLambda(
        OpnameContentLambda.ActionButtonContent, false, 1592105500
    );

    public static final ComposableLambda seventhActionLambda = new ComposableLambda(
        OpnameContentLambda.DeleteButtonContent, false, -27867435
    );

    public static final ComposableLambda eighthActionLambda = new ComposableLambda(
        OpnameContentLambda.AllFilterContent, false, 952329163
    );

    public static final ComposableLambda listFooter = new ComposableLambda(
        ActionButtons.spacerItem, false, 1938203156
    );
}
