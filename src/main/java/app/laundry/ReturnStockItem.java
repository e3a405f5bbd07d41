/*
 * Shared DocumentStatus2 variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class ReturnStockItem extends DocumentStatus2 {
    public static final ReturnStockItem INSTANCE = new ReturnStockItem();
}
