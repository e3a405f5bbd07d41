/*
 * One shared PricingModel instance lives in INSTANCE; the constructor remains public.
 */
package app.laundry;

public final class GroupOneTFirst extends PricingModel {
    public static final GroupOneTFirst INSTANCE = new GroupOneTFirst();
    public GroupOneTFirst() { super(); }
}
