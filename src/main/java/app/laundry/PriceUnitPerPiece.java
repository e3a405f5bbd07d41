/*
 * Singleton PricingUnit subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PriceUnitPerPiece extends PricingUnit {

    public static final PriceUnitPerPiece INSTANCE = new PriceUnitPerPiece();
}
