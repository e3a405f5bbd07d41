/*
 * PartnerType singleton that PartnerType.toString renders as platform.
 */
package app.laundry;

public final class PlatformPartner extends PartnerType {
    public static final PlatformPartner INSTANCE = new PlatformPartner();
}
