/*
 * Final EmployeeStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class EmployeeStatusDefault extends EmployeeStatus {
    public static final EmployeeStatusDefault INSTANCE = new EmployeeStatusDefault();
}
