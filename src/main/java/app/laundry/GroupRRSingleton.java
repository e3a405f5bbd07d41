/*
 * Shared PromoType value that GroupSerializerHolder.parse returns for "cashback".
 */
package app.laundry;

public final class GroupRRSingleton extends PromoType {
    public static final GroupRRSingleton INSTANCE = new GroupRRSingleton();
    public GroupRRSingleton() { super(); }
}
