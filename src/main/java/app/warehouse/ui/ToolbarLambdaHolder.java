/*
 * Holds four shared c1.q_2 wrappers built at class load. Two wrap BarContentLambda instances 2 and
 * 3, and two wrap ComposeContentLambda's stockButton and editButton.
 */
package app.warehouse.ui;

import c1.q_2;

public abstract class ToolbarLambdaHolder {
    public static final q_2 toolbarLambdaA;
    public static final q_2 toolbarLambdaB;
    public static final q_2 toolbarLambdaC;
    public static final q_2 toolbarLambdaD;

    static {
        toolbarLambdaA = new q_2(BarContentLambda.addLabel, false, -1285752715);
        toolbarLambdaB = new q_2(BarContentLambda.editLabel, false, 1682050950);
        toolbarLambdaC = new q_2(ComposeContentLambda.stockButton, false, 1730566936);
        toolbarLambdaD = new q_2(ComposeContentLambda.editButton, false, 1893571797);
    }
}
