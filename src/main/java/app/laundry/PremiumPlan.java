/*
 * AccountSubtype subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class PremiumPlan extends AccountSubtype {
    public static final PremiumPlan INSTANCE = new PremiumPlan();
}
