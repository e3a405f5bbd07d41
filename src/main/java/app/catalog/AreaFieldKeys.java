/*
 * Holds six constants, each built once in the static block from a shared content instance, the
 * flag false and its own int constant, so every reader of a field gets the same object.
 */
package app.catalog;

public abstract class AreaFieldKeys {
    public static final c1.q_2 outletService;
    public static final c1.q_2 backOutlet;
    public static final c1.q_2 searchOutlet;
    public static final c1.q_2 searchButton;
    public static final c1.q_2 spacerSmall;
    /** The back button content of the bar ScreenContentFunction draws for this screen (kind 29). */
    public static final c1.q_2 codeStyle;

    static {
        ServiceScreenContent outletServiceContent = ServiceScreenContent.OutletService;
        outletService = new c1.q_2(outletServiceContent, false, 1082498459);
        ServiceScreenContent backOutletContent = ServiceScreenContent.BackOutlet;
        backOutlet = new c1.q_2(backOutletContent, false, -679908102);
        ServiceScreenContent searchOutletContent = ServiceScreenContent.SearchOutlet;
        searchOutlet = new c1.q_2(searchOutletContent, false, -290231330);
        ServiceScreenContent searchButtonContent = ServiceScreenContent.SearchButton;
        searchButton = new c1.q_2(searchButtonContent, false, 54332029);
        ContentComposable3 spacerSmallContent = ContentComposable3.spacerSmall;
        spacerSmall = new c1.q_2(spacerSmallContent, false, -659145061);
        // Reuses backOutletContent, so codeStyle and backOutlet wrap the same content and differ
        // only in their int constant.
        codeStyle = new c1.q_2(backOutletContent, false, -1093722417);
    }
}
