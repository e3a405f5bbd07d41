/*
 * Shared UnitOfMeasure2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class ReturnItem extends UnitOfMeasure2 {
    public static final ReturnItem INSTANCE = new ReturnItem();
}
