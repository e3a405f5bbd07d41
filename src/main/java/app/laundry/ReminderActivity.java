/*
 * Singleton subtype of DeliveryStatus; callers use its INSTANCE field.
 */
package app.laundry;

public final class ReminderActivity extends DeliveryStatus {
    public static final ReminderActivity INSTANCE = new ReminderActivity();
}
