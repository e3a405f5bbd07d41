/*
 * Builds two shared ComposableLambda instances once at class load; ScreenContentFunction uses
 * lambda1 as the case-3 top-bar title and lambda2 as case-2 button content.
 */
package promo.ui;

import composable.ComposableLambda;

public abstract class ComposableSingletonsB {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = new ComposableLambda(PromoActionContent.PAUSE_ACTION, false, -1065564424);
        lambda2 = new ComposableLambda(PromoActionContent.ACTIVATE_ACTION, false, -1331296903);
    }
}
