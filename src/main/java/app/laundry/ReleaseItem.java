/*
 * Shared OrderStatus2 variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ReleaseItem extends OrderStatus2 {
    public static final ReleaseItem INSTANCE = new ReleaseItem();
}
