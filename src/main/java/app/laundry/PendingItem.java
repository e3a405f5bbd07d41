/*
 * ProcessingStage variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PendingItem extends ProcessingStage {
    public static final PendingItem INSTANCE = new PendingItem();
}
