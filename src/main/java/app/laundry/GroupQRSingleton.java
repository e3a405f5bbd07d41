/*
 * Shared ProductType value that LaundryServiceSerializerHolder.parse returns for "finished_good".
 */
package app.laundry;

public final class GroupQRSingleton extends ProductType {
    public static final GroupQRSingleton INSTANCE = new GroupQRSingleton();
    public GroupQRSingleton() { super(); }
}
