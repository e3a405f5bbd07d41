/*
 * PriceUnit case; the shared tiered constant has label "Tiered" and code "tiered".
 */
package app.laundry;

public final class TieredUnit extends PriceUnit {
    public TieredUnit(String label) { super(label); }
    public static final TieredUnit tiered = new TieredUnit("Tiered");
}
