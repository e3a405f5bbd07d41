/*
 * Singleton subtype of OutletType; callers use its INSTANCE field.
 */
package app.laundry;

public final class ReviewItem extends OutletType {
    public static final ReviewItem INSTANCE = new ReviewItem();
}
