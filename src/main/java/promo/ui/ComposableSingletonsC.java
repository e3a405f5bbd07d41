/*
 * Builds two shared ComposableLambda instances from PromoActionContent at class load; the case-4
 * button of ScreenContentFunction draws lambda1.
 */
package promo.ui;

import composable.ComposableLambda;

public abstract class ComposableSingletonsC {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = new ComposableLambda(PromoActionContent.ACTION_I, false, -764713899);
        lambda2 = new ComposableLambda(PromoActionContent.ACTION_J, false, 1156355907);
    }
}
