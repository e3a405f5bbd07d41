/*
 * ServiceOption subclass; STAIN_REMOVAL has label "Stain Removal" and toString "stain_removal".
 */
package app.laundry;

public final class StainRemovalOption extends ServiceOption {
    public static final StainRemovalOption STAIN_REMOVAL = new StainRemovalOption("Stain Removal");
    public StainRemovalOption(String label) {
        super(label);
    }
}
