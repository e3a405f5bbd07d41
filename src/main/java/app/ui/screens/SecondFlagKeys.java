/*
 * Holds one static c1.q_2 key, built once from OrderContentLambdas.okButton and false.
 */
package app.ui.screens;

public abstract class SecondFlagKeys {

    public static final c1.q_2 keyBetaFeatures;

    static {
        keyBetaFeatures = new c1.q_2(OrderContentLambdas.okButton, false, -1326469761);
    }
}
