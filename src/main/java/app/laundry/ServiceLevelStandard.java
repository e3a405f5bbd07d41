/*
 * Final ServiceLevel subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ServiceLevelStandard extends ServiceLevel {
    public static final ServiceLevelStandard INSTANCE = new ServiceLevelStandard();
}
