/*
 * ServiceType2 subtype whose shared DRY_CLEAN instance passes "Dry Clean" to ServiceType2.
 */
package app.laundry;

public final class DryCleanService extends ServiceType2 {
    public static final DryCleanService DRY_CLEAN = new DryCleanService("Dry Clean");

    public DryCleanService(String value) {
        super(value);
    }
}
