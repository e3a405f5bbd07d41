/*
 * Holds a single shared AccountSubtype instance as INSTANCE; the constructor is public.
 */
package app.laundry;

public final class GroupOneTBase extends AccountSubtype {
    public static final GroupOneTBase INSTANCE = new GroupOneTBase();
    public GroupOneTBase() { super(); }
}
