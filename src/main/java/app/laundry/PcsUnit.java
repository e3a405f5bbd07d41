/*
 * UnitOfMeasure subtype whose shared PCS instance passes the symbol "Pcs".
 */
package app.laundry;

public final class PcsUnit extends UnitOfMeasure {
    public static final PcsUnit PCS = new PcsUnit("Pcs");

    public PcsUnit(String symbol) {
        super(symbol);
    }
}
