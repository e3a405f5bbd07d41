/*
 * UnitOfMeasure subtype whose shared LITER instance passes the symbol "Liter".
 */
package app.laundry;

public final class LiterUnit extends UnitOfMeasure {
    public static final LiterUnit LITER = new LiterUnit("Liter");

    public LiterUnit(String symbol) {
        super(symbol);
    }
}
