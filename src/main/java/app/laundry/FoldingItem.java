/*
 * Final ProcessingStage subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class FoldingItem extends ProcessingStage {
    public static final FoldingItem INSTANCE = new FoldingItem();
}
