/*
 * EmployeeStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class EmployeeStatusVariantTwo extends EmployeeStatus {
    public static final EmployeeStatusVariantTwo INSTANCE = new EmployeeStatusVariantTwo();
}
