/*
 * Creates nine shared ComposableLambda instances once, when the class initializes: two from
 * PromoDialogButtons entries and seven from PromoActionContent entries, each with false and its
 * own fixed integer.
 */
package promo.ui;

import composable.ComposableLambda;

public abstract class ComposableSingletonsD {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        lambda1 = new ComposableLambda(PromoDialogButtons.DELETE_BUTTON, false, -1517075937);
        lambda2 = new ComposableLambda(PromoDialogButtons.CANCEL_BUTTON, false, -1590660515);
        lambda3 = new ComposableLambda(PromoActionContent.ACTION_K, false, -885289352);
        lambda4 = new ComposableLambda(PromoActionContent.ACTION_L, false, 1225402007);
        // lambda5 is the content of the standalone button that ScreenContentFunction draws for
        // kind 5.
        lambda5 = new ComposableLambda(PromoActionContent.ACTION_M, false, 1962575921);
        lambda6 = new ComposableLambda(PromoActionContent.ACTION_N, false, 1277852869);
        lambda7 = new ComposableLambda(PromoActionContent.ACTION_O, false, 1875149194);
        lambda8 = new ComposableLambda(PromoActionContent.ACTION_P, false, -1617384543);
        lambda9 = new ComposableLambda(PromoActionContent.ACTION_Q, false, -1683261394);
    }
}
