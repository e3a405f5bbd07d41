/*
 * Keeps one shared AccountSubtype instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupOneSingleton extends AccountSubtype {
    public static final GroupOneSingleton INSTANCE = new GroupOneSingleton();
    public GroupOneSingleton() { super(); }
}
