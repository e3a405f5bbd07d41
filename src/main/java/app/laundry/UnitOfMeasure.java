/*
 * Abstract base for units of measure that keep a display symbol string and print a separate
 * lowercase short name from toString, covering eleven listed subclasses from PcsUnit to SheetUnit.
 * Any other subclass makes toString throw NoWhenBranchMatchedException. Serialization uses
 * UnitOfMeasureSerializer, with the UnitOfMeasureLookup singleton as Companion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = UnitOfMeasureSerializer.class)
public abstract class UnitOfMeasure {

    public static final UnitOfMeasureLookup Companion = UnitOfMeasureLookup.INSTANCE;
    /**
     * Assigned once by the constructor and not read by toString. For example, RollUnit.ROLL holds
     * "Roll" while printing "roll", so code that needs the display text must read this field.
     */
    public final String symbol;

    public UnitOfMeasure(String str) {
        this.symbol = str;
    }

    /**
     * Only the runtime type is tested, in order, with the first match returning. A new unit
     * subclass needs a branch here or printing it throws.
     */
    @Override
    public final String toString() {
        UnitOfMeasure unitOfMeasure = this;
        if (unitOfMeasure instanceof PcsUnit) {
            return "pcs";
        }
        if (unitOfMeasure instanceof KilogramUnit) {
            return "kg";
        }
        if (unitOfMeasure instanceof GramUnit) {
            return "g";
        }
        if (unitOfMeasure instanceof LiterUnit) {
            return "liter";
        }
        if (unitOfMeasure instanceof MlUnit) {
            return "ml";
        }
        if (unitOfMeasure instanceof PackUnit) {
            return "pack";
        }
        if (unitOfMeasure instanceof BoxUnit) {
            return "box";
        }
        if (unitOfMeasure instanceof BottleUnit) {
            return "bottle";
        }
        if (unitOfMeasure instanceof GallonUnit) {
            return "gallon";
        }
        if (unitOfMeasure instanceof RollUnit) {
            return "roll";
        }
        if (unitOfMeasure instanceof SheetUnit) {
            return "sheet";
        }
        throw new NoWhenBranchMatchedException();
    }
}
