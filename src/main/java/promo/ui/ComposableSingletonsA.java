/*
 * Builds two shared ComposableLambda instances once at class load; ScreenContentFunction uses
 * lambda1 as the case-1 top-bar title and lambda2 as case-0 button content.
 */
package promo.ui;

import composable.ComposableLambda;

public abstract class ComposableSingletonsA {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = new ComposableLambda(PromoActionContent.DELETE_PROMO_ACTION, false, -731820009);
        lambda2 = new ComposableLambda(PromoActionContent.SNACKBAR_ACTION, false, -177344906);
    }
}
