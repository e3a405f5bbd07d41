/*
 * PriceUnit case; the shared perKg constant has label "Per Kg" and code "per_kg".
 */
package app.laundry;

public final class PerKgUnit extends PriceUnit {
    public PerKgUnit(String label) { super(label); }
    public static final PerKgUnit perKg = new PerKgUnit("Per Kg");
}
