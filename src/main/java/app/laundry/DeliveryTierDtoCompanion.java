/*
 * Shared DeliveryTierDtoCompanion instance, one CampaignStatus case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class DeliveryTierDtoCompanion extends CampaignStatus {
    public static final DeliveryTierDtoCompanion INSTANCE = new DeliveryTierDtoCompanion();
}
