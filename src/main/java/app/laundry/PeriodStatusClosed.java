/*
 * Shared ShopStatus variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class PeriodStatusClosed extends ShopStatus {
    public static final PeriodStatusClosed INSTANCE = new PeriodStatusClosed();
}
