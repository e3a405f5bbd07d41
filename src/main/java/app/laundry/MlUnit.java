/*
 * UnitOfMeasure subtype whose shared ML instance passes the symbol "Ml".
 */
package app.laundry;

public final class MlUnit extends UnitOfMeasure {
    public static final MlUnit ML = new MlUnit("Ml");

    public MlUnit(String symbol) {
        super(symbol);
    }
}
