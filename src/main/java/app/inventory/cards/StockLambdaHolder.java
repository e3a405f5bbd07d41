/*
 * Builds eight shared c1.q_2 wrappers when the class loads: six around StockComposables instances
 * and two around ItemSpacerLambda values.
 */
package app.inventory.cards;

public abstract class StockLambdaHolder {
    public static final c1.q_2 backLambda;
    public static final c1.q_2 cardLambda;
    public static final c1.q_2 itemLambda;
    public static final c1.q_2 labelLambda;
    public static final c1.q_2 listLambda;
    public static final c1.q_2 searchLambda;
    public static final c1.q_2 tabLambda;
    public static final c1.q_2 warningLambda;

    static {
        // Field names do not match the wrapped kinds: warningLambda holds STOCK_TITLE, listLambda
        // holds WARNING_ICON and cardLambda holds CLEAR_ICON.
        warningLambda = new c1.q_2(StockComposables.STOCK_TITLE, false, -886211004);
        backLambda = new c1.q_2(StockComposables.STOCK_BACK_ICON, false, 1396328035);
        listLambda = new c1.q_2(StockComposables.WARNING_ICON, false, 581247223);
        labelLambda = new c1.q_2(ItemSpacerLambda.ANIMATED_DIVIDER, false, -1600082973);
        searchLambda = new c1.q_2(StockComposables.SEARCH_PLACEHOLDER, false, 1503807750);
        tabLambda = new c1.q_2(StockComposables.SEARCH_ICON, false, 1160923941);
        cardLambda = new c1.q_2(StockComposables.CLEAR_ICON, false, 1341012556);
        itemLambda = new c1.q_2(ItemSpacerLambda.SPACER_60DP, false, -1746801619);
    }
}
