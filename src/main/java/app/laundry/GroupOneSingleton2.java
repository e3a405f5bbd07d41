/*
 * One shared AccountSubtype instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupOneSingleton2 extends AccountSubtype {
    public static final GroupOneSingleton2 INSTANCE = new GroupOneSingleton2();
    public GroupOneSingleton2() { super(); }
}
