/*
 * Shared Priority variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class CountItem extends Priority {
    public static final CountItem INSTANCE = new CountItem();
}
