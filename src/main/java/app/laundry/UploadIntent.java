/*
 * Final CampaignStatus subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class UploadIntent extends CampaignStatus {
    public static final UploadIntent INSTANCE = new UploadIntent();
}
