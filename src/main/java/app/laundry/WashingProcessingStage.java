/*
 * ProcessingStage singleton that ProcessingStage.toString renders as washing.
 */
package app.laundry;

public final class WashingProcessingStage extends ProcessingStage {
    public static final WashingProcessingStage INSTANCE = new WashingProcessingStage();
}
