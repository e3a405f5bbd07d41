/*
 * Provides the ReconciliationStatus serializer and maps six lowercase status codes back to shared
 * instances. Unknown text is rejected with IllegalArgumentException.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ReconciliationItemStatusCompanion {
    public final KSerializer<ReconciliationStatus> serializer() {
        return ReconciliationItemStatusSerializer.INSTANCE;
    }

    /**
     * Reads a code written by ReconciliationStatus.toString; any other text is rejected.
     */
    public final ReconciliationStatus parse(String value) {
        // Matching uses String.equals, so case and spaces must be exact. A null value throws
        // NullPointerException rather than reaching default.
        switch (value) {
            case "unmatched":
                return MatchOutcome.INSTANCE;
            case "matched":
                return GroupSFirst.INSTANCE;
            case "partial_match":
                return GroupSRSingleton.INSTANCE;
            // "adjusted" maps to VoidItem.INSTANCE.
            case "adjusted":
                return VoidItem.INSTANCE;
            case "written_off":
                return WrittenOffMatch.INSTANCE;
            case "outstanding":
                return GroupSSingleton.INSTANCE;
            default:
                // Example: parse("pending") throws IllegalArgumentException with the message
                // "Unknown ReconciliationStatus: pending".
                throw new IllegalArgumentException("Unknown ReconciliationStatus: " + value);
        }
    }
}
