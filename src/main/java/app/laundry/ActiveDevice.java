/*
 * Stateless singleton subtype of DeliveryStatus2, shared through its one INSTANCE field.
 */
package app.laundry;

public final class ActiveDevice extends DeliveryStatus2 {
    public static final ActiveDevice INSTANCE = new ActiveDevice();
}
