/*
 * Holds shared, prebuilt q_2 wrappers, each made from one composable slot instance in
 * ReceivingScreenContent or ActionButtons, the flag false and a fixed integer key. Screens can
 * reference these objects rather than building a new wrapper each time. The wrapped slot, not the
 * field name, decides what is drawn.
 */
package app.intents;

import c1.q_2;

public abstract class FilterLambdas {

    public static final q_2 titleFilterLambda =
            new q_2(ReceivingScreenContent.titleContent,false,-807074072);

    /**
     * Wraps closeContent, which draws the back-arrow icon labelled "Kembali".
     */
    public static final q_2 addFilterLambda =
            new q_2(ReceivingScreenContent.closeContent,false,-310674903);

    /**
     * Wraps addButtonContent, which draws the add icon labelled "Tambah".
     */
    public static final q_2 removeFilterLambda =
            new q_2(ReceivingScreenContent.addButtonContent,false,-2077417094);

    public static final q_2 detailFilterLambda =
            new q_2(ActionButtons.fadeBar,false,1136166057);

    public static final q_2 searchFilterLambda =
            new q_2(ReceivingScreenContent.searchContent,false,669689190);

    public static final q_2 pageFilterLambda =
            new q_2(ReceivingScreenContent.detailContent,false,-1796071769);

    public static final q_2 allFilterLambda =
            new q_2(ReceivingScreenContent.deleteContent,false,534810592);

    public static final q_2 fieldFilterLambda =
            new q_2(ReceivingScreenContent.allContent,false,-1528948778);

    public static final q_2 emptyFilterLambda =
            new q_2(ActionButtons.itemSpacer,false,1636164255);
}
