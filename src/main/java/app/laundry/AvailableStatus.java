/*
 * Singleton subtype of LikeRepository, reached through its single INSTANCE field.
 */
package app.laundry;

public final class AvailableStatus extends LikeRepository {
    public static final AvailableStatus INSTANCE = new AvailableStatus();
}
