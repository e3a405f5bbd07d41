/*
 * Shared ShopStatus variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class PeriodStatusAdjusting extends ShopStatus {
    public static final PeriodStatusAdjusting INSTANCE = new PeriodStatusAdjusting();
}
