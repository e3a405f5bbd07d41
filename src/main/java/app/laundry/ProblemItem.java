/*
 * ProcessingStage variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class ProblemItem extends ProcessingStage {
    public static final ProblemItem INSTANCE = new ProblemItem();
}
