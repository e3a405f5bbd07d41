/*
 * Holds one shared AccountSubtype instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupOneRSingleton extends AccountSubtype {
    public static final GroupOneRSingleton INSTANCE = new GroupOneRSingleton();
    public GroupOneRSingleton() { super(); }
}
