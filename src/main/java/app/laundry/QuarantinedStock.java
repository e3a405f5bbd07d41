/*
 * Shared QuarantinedStock instance, which StockStatus.toString maps to the code "quarantine".
 */
package app.laundry;

public final class QuarantinedStock extends StockStatus {
    public static final QuarantinedStock INSTANCE = new QuarantinedStock();
}
