/*
 * EmployeeStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class EmployeeStatusVariantOne extends EmployeeStatus {
    public static final EmployeeStatusVariantOne INSTANCE = new EmployeeStatusVariantOne();
}
