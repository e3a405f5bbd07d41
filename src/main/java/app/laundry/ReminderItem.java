/*
 * Singleton subtype of OutletType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class ReminderItem extends OutletType {
    public static final ReminderItem INSTANCE = new ReminderItem();
}
