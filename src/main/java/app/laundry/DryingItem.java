/*
 * Final ProcessingStage subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class DryingItem extends ProcessingStage {
    public static final DryingItem INSTANCE = new DryingItem();
}
