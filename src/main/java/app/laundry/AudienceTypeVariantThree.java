/*
 * AudienceType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AudienceTypeVariantThree extends AudienceType {
    public static final AudienceTypeVariantThree INSTANCE = new AudienceTypeVariantThree();
}
