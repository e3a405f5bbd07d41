/*
 * Stateless singleton subtype of DeliveryStatus2; callers use the INSTANCE field.
 */
package app.laundry;

public final class ActiveStatus3 extends DeliveryStatus2 {
    public static final ActiveStatus3 INSTANCE = new ActiveStatus3();
}
