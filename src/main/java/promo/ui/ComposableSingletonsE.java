/*
 * Creates four shared ComposableLambda instances at class initialization, three from
 * PromoActionContent and one from PromoDialogButtons; ScreenContentFunction uses lambda1 as the
 * case-7 top-bar title and lambda2 as case-6 button content.
 */
package promo.ui;

import composable.ComposableLambda;

public abstract class ComposableSingletonsE {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        lambda1 = new ComposableLambda(PromoActionContent.ACTION_R, false, 856786386);
        lambda2 = new ComposableLambda(PromoActionContent.ACTION_S, false, 2056757843);
        lambda3 = new ComposableLambda(PromoActionContent.ACTION_T, false, 416485815);
        lambda4 = new ComposableLambda(PromoDialogButtons.HIDDEN_CONTENT, false, 1485477754);
    }
}
