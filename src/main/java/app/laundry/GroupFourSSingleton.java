/*
 * Keeps one shared LikeRepository instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupFourSSingleton extends LikeRepository {
    public static final GroupFourSSingleton INSTANCE = new GroupFourSSingleton();
    public GroupFourSSingleton() { super(); }
}
