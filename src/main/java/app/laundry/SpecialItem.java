/*
 * Shared NotificationStatus variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class SpecialItem extends NotificationStatus {
    public static final SpecialItem INSTANCE = new SpecialItem();
}
