/*
 * StaffRole subtype whose shared cashier constant carries the display label "Cashier".
 */
package app.laundry;

public final class CashierRole extends StaffRole {
    public CashierRole(String label) { super(label); }
    public static final CashierRole cashier = new CashierRole("Cashier");
}
