/*
 * Shared DocumentStatus2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class RestockItem extends DocumentStatus2 {
    public static final RestockItem INSTANCE = new RestockItem();
}
