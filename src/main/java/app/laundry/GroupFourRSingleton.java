/*
 * Holds one shared LikeRepository instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupFourRSingleton extends LikeRepository {
    public static final GroupFourRSingleton INSTANCE = new GroupFourRSingleton();
    public GroupFourRSingleton() { super(); }
}
