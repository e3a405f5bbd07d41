/*
 * NotificationStatus subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultAssetType extends NotificationStatus {
    public static final DefaultAssetType INSTANCE = new DefaultAssetType();
}
