/*
 * Final ProcessingStage subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class DeliveredItem extends ProcessingStage {
    public static final DeliveredItem INSTANCE = new DeliveredItem();
}
