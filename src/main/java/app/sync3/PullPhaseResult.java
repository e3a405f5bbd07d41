/*
 * Immutable pair of pulled and failed counts for a pull phase, compared by value. equals and
 * hashCode both use the two fields, so results with the same counts behave the same as map keys.
 */
package app.sync3;

import app.text2.StringFormatter;

public final class PullPhaseResult {

    public final int pulled;

    public final int failed;

    public PullPhaseResult(final int pulled, final int failed) {
        this.pulled = pulled;
        this.failed = failed;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PullPhaseResult)) return false;
        final PullPhaseResult that = (PullPhaseResult) other;
        if (this.pulled != that.pulled) return false;
        return this.failed == that.failed;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so pulled 2 and failed 3 give 2 * 31 + 3 =
        // 65.
        int result = Integer.hashCode(this.pulled);
        result = (result * 31) + Integer.hashCode(this.failed);
        return result;
    }

    @Override
    public final String toString() {
        // Text building is delegated to StringFormatter, which receives the prefix, pulled and
        // failed, then the ", failed=" label and the closing parenthesis.
        return StringFormatter.concatWithParts("PullPhaseResult(pulled=", this.pulled, this.failed, ", failed=", ")");
    }
}
