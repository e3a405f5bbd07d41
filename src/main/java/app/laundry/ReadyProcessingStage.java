/*
 * ProcessingStage singleton that ProcessingStage.toString renders as ready.
 */
package app.laundry;

public final class ReadyProcessingStage extends ProcessingStage {
    public static final ReadyProcessingStage INSTANCE = new ReadyProcessingStage();
}
