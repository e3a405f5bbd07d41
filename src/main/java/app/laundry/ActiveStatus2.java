/*
 * Shared DeviceStatus variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ActiveStatus2 extends DeviceStatus {
    public static final ActiveStatus2 INSTANCE = new ActiveStatus2();
}
