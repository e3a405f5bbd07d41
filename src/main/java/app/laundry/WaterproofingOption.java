/*
 * ServiceOption subclass; WATERPROOFING has label "Waterproofing" and toString "waterproofing".
 */
package app.laundry;

public final class WaterproofingOption extends ServiceOption {
    public static final WaterproofingOption WATERPROOFING = new WaterproofingOption("Waterproofing");
    public WaterproofingOption(String label) {
        super(label);
    }
}
