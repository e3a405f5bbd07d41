/*
 * Singleton StockStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class FilterAction extends StockStatus {

    public static final FilterAction INSTANCE = new FilterAction();
}
