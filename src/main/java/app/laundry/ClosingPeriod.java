/*
 * OperatingStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ClosingPeriod extends OperatingStatus {
    public static final ClosingPeriod INSTANCE = new ClosingPeriod();
}
