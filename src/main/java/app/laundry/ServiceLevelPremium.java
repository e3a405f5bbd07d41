/*
 * Final ServiceLevel subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ServiceLevelPremium extends ServiceLevel {
    public static final ServiceLevelPremium INSTANCE = new ServiceLevelPremium();
}
