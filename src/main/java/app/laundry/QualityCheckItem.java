/*
 * ProcessingStage variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class QualityCheckItem extends ProcessingStage {
    public static final QualityCheckItem INSTANCE = new QualityCheckItem();
}
