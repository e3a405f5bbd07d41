/*
 * Holds two shared c1.q_2 wrappers, built once at class load, around BarContentLambda instances 0
 * and 1.
 */
package app.warehouse.ui;

import c1.q_2;

public abstract class ComposeLambdaHolder {
    public static final q_2 backLabelLambda;
    public static final q_2 iconLambda;

    static {
        backLabelLambda = new q_2(BarContentLambda.backLabel, false, 1927865077);
        iconLambda = new q_2(BarContentLambda.iconSlot, false, -116602750);
    }
}
