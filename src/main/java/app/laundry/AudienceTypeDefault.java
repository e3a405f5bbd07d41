/*
 * Final AudienceType subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class AudienceTypeDefault extends AudienceType {
    public static final AudienceTypeDefault INSTANCE = new AudienceTypeDefault();
}
