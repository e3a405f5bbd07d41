/*
 * AudienceType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AudienceTypeVariantOne extends AudienceType {
    public static final AudienceTypeVariantOne INSTANCE = new AudienceTypeVariantOne();
}
