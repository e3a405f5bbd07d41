/*
 * AudienceType variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class AudienceTypeVariantTwo extends AudienceType {
    public static final AudienceTypeVariantTwo INSTANCE = new AudienceTypeVariantTwo();
}
