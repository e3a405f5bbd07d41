/*
 * EmployeeStatus singleton that EmployeeStatus.toString renders as terminated.
 */
package app.laundry;

public final class TerminatedEmployeeStatus extends EmployeeStatus {
    public static final TerminatedEmployeeStatus INSTANCE = new TerminatedEmployeeStatus();
}
