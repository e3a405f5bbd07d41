/*
 * ProcessingStage variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class IroningItem extends ProcessingStage {
    public static final IroningItem INSTANCE = new IroningItem();
}
