/*
 * Shared PromoType value that GroupSerializerHolder.parse returns for "buy_x_get_y".
 */
package app.laundry;

public final class GroupRFirst extends PromoType {
    public static final GroupRFirst INSTANCE = new GroupRFirst();
    public GroupRFirst() { super(); }
}
