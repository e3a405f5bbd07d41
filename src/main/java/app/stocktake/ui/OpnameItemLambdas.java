/*
 * Keeps ten shared ComposableLambda instances. Each is created once at class load around a fixed
 * content object, with false and a constant key of its own. firstLambda and secondLambda wrap
 * OpnameContentLambda indices 2 and 3, and the remaining eight wrap members of ActionButtons.
 */
package app.stocktake.ui;

import composition.ComposableLambda;

public abstract class OpnameItemLambdas {

    /**
     * Index 2 draws the same OrderComponents icon labelled "Kembali" as index 5, which
     * OpnameActionLambdas.secondActionLambda wraps.
     */
    public static final ComposableLambda firstLambda = new ComposableLambda(
        OpnameContentLambda.SecondBackButtonContent, false, 102255104
    );

    /**
     * Index 3 draws the AppIcons edit icon in AccentPalette.color01.
     */
    public static final ComposableLambda secondLambda = new ComposableLambda(
        OpnameContentLambda.EditButtonContent, false, -311297132
    );

    public static final ComposableLambda thirdLambda = new ComposableLambda(
        ActionButtons.addItemButton, false, 369601497
    );

    public static final ComposableLambda fourthLambda = new ComposableLambda(
        ActionButtons.cancelActionButton, false, 1494142113
    );

    public static final ComposableLambda fifthLambda = new ComposableLambda(
        ActionButtons.startCountButton, false, -1566065437
    );

    public static final ComposableLambda sixthLambda = new ComposableLambda(
        ActionButtons.verifyButton, false, -1500898626
    );

    public static final ComposableLambda seventhLambda = new ComposableLambda(
        ActionButtons.submitApprovalButton, false, -1251620225
    );

    public static final ComposableLambda eighthLambda = new ComposableLambda(
        ActionButtons.rejectButton, false, 1451483802
    );

    public static final ComposableLambda ninthLambda = new ComposableLambda(
        ActionButtons.approveButton, false, -1650341284
    );

    public static final ComposableLambda tenthLambda = new ComposableLambda(
        ActionButtons.postButton, false, -753063423
    );
}
