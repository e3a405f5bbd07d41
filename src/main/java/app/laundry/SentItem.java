/*
 * Singleton subtype of NotificationType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class SentItem extends NotificationType {
    public static final SentItem INSTANCE = new SentItem();
}
