/*
 * Singleton subtype of LikeRepository; callers use its INSTANCE field.
 */
package app.laundry;

public final class BusyAgentState extends LikeRepository {
    public static final BusyAgentState INSTANCE = new BusyAgentState();
}
