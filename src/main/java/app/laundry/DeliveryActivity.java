/*
 * Singleton subtype of ReportType, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class DeliveryActivity extends ReportType {
    public static final DeliveryActivity INSTANCE = new DeliveryActivity();
}
