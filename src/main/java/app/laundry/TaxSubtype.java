/*
 * Singleton AccountSubtype subtype, which AccountSubtype.toString renders as "tax".
 */
package app.laundry;

public final class TaxSubtype extends AccountSubtype {

    public static final TaxSubtype INSTANCE = new TaxSubtype();
}
