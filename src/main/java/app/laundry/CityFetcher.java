/*
 * Final PaymentMethod2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CityFetcher extends PaymentMethod2 {
    public static final CityFetcher INSTANCE = new CityFetcher();
}
