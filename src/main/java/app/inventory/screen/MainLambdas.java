package app.inventory.screen;

import c1.q_2;

/**
 * Built once and shared by all callers. Entries mix ScreenContent and FormSlotLambda instances.
 * headerLambda wraps index 4, which draws nothing.
 */
public abstract class MainLambdas {
    public static final q_2 stockWarningLambda = new q_2(ScreenContent.stockWarning, false, -987555854);
    public static final q_2 backFromDetailLambda = new q_2(ScreenContent.backFromDetail, false, 1359540817);
    public static final q_2 headerLambda = new q_2(ScreenContent.header, false, -1548356464);
    public static final q_2 spacerSmallLambda = new q_2(FormSlotLambda.smallItemSpacer, false, 1704471089);
    public static final q_2 spacerMediumLambda = new q_2(FormSlotLambda.mediumItemSpacer, false, -1056442840);
    /** The inventory top bar's back arrow and its "Inventori" title (ThemedContent cases 18 and 19). */
    public static final q_2 buttonContent = new q_2(ScreenContent.backButton, false, 1447264361);
    public static final q_2 headerContent = new q_2(ScreenContent.backFromStock, false, -358315402);
    /** The inventory list's items above and under its rows: the small and medium spacers. */
    public static final q_2 header = spacerSmallLambda;
    public static final q_2 footer = spacerMediumLambda;
}
