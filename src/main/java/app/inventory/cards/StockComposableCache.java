/*
 * Builds five shared c1.q_2 wrappers at class load: three around StockComposables instances and
 * two around ItemSpacerLambda spacers, each with its own int.
 */
package app.inventory.cards;

public abstract class StockComposableCache {
    public static final c1.q_2 backLambda;
    public static final c1.q_2 emptyLambda;
    public static final c1.q_2 searchLambda;
    public static final c1.q_2 stockLambda;
    public static final c1.q_2 warningLambda;
    /** The stock list's items above and under its rows: the 8 dp and 16 dp spacers. */
    public static final c1.q_2 header;
    public static final c1.q_2 footer;

    static {
        warningLambda = new c1.q_2(StockComposables.WARNING_TITLE, false, -813229441);
        backLambda = new c1.q_2(StockComposables.BACK_ICON, false, -1067676672);
        emptyLambda = new c1.q_2(StockComposables.EMPTY, false, -1018179167);
        stockLambda = new c1.q_2(ItemSpacerLambda.SPACER_8DP, false, 1035227168);
        searchLambda = new c1.q_2(ItemSpacerLambda.SPACER_16DP, false, 1346241289);
        // header and footer are the same objects as stockLambda and searchLambda, not new
        // wrappers, so either name reaches one instance.
        header = stockLambda;
        footer = searchLambda;
    }
}
