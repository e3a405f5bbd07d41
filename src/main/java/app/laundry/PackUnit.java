/*
 * UnitOfMeasure subtype whose shared PACK instance passes the symbol "Pack".
 */
package app.laundry;

public final class PackUnit extends UnitOfMeasure {
    public static final PackUnit PACK = new PackUnit("Pack");

    public PackUnit(String symbol) {
        super(symbol);
    }
}
