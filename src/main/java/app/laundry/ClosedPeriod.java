/*
 * OperatingStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ClosedPeriod extends OperatingStatus {
    public static final ClosedPeriod INSTANCE = new ClosedPeriod();
}
