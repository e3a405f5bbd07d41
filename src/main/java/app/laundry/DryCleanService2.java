/*
 * LaundryServiceType subclass passing its label upward; DRY_CLEAN carries "Dry Clean".
 */
package app.laundry;

public final class DryCleanService2 extends LaundryServiceType {
    public static final DryCleanService2 DRY_CLEAN = new DryCleanService2("Dry Clean");
    public DryCleanService2(String label) {
        super(label);
    }
}
