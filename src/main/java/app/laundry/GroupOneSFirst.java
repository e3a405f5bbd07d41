/*
 * Keeps one shared PricingModel instance in INSTANCE; its constructor is public.
 */
package app.laundry;

public final class GroupOneSFirst extends PricingModel {
    public static final GroupOneSFirst INSTANCE = new GroupOneSFirst();
    public GroupOneSFirst() { super(); }
}
