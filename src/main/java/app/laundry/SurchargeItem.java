/*
 * Shared NotificationCategory variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class SurchargeItem extends NotificationCategory {
    public static final SurchargeItem INSTANCE = new SurchargeItem();
}
