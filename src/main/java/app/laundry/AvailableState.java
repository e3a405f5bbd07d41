/*
 * Singleton subtype of LikeRepository, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class AvailableState extends LikeRepository {
    public static final AvailableState INSTANCE = new AvailableState();
}
