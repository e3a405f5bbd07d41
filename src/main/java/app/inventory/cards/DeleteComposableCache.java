/*
 * Holds one c1.q_2 wrapping StockComposables.DELETE_BACK_ICON, built once at class load.
 */
package app.inventory.cards;

public abstract class DeleteComposableCache {
    public static final c1.q_2 deleteLambda;

    static {
        deleteLambda = new c1.q_2(StockComposables.DELETE_BACK_ICON, false, 1234040850);
    }
}
