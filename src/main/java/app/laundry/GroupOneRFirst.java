/*
 * Holds one shared PricingModel instance as INSTANCE; the constructor stays public.
 */
package app.laundry;

public final class GroupOneRFirst extends PricingModel {
    public static final GroupOneRFirst INSTANCE = new GroupOneRFirst();
    public GroupOneRFirst() { super(); }
}
