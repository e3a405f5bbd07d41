/*
 * Singleton subtype of CancellationReason; callers use its INSTANCE field.
 */
package app.laundry;

public final class FlatRateItem extends CancellationReason {
    public static final FlatRateItem INSTANCE = new FlatRateItem();
}
