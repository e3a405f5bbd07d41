/*
 * Singleton StockStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class Address2 extends StockStatus {

    public static final Address2 INSTANCE = new Address2();
}
