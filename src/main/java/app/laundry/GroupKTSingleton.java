/*
 * Holds one shared PaymentMethod2 instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupKTSingleton extends PaymentMethod2 {
    public static final GroupKTSingleton INSTANCE = new GroupKTSingleton();
    public GroupKTSingleton() { super(); }
}
