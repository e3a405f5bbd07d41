/*
 * An immutable value for one rotary scroll input: two float scroll amounts, a device id and a long
 * uptime value. Equality, hashing and the string form all cover all four fields.
 */
package app.scroll;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final int deviceId;
    public final long uptimeMillis;

    /**
     * Arguments come in the order vertical, horizontal, device id, uptime, while toString prints
     * uptime before device id.
     */
    public RotaryScrollEvent(float v, float v1, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = v;
        this.horizontalScrollPixels = v1;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RotaryScrollEvent) {
            RotaryScrollEvent that = (RotaryScrollEvent) other;
            return this.verticalScrollPixels == that.verticalScrollPixels
                    && this.horizontalScrollPixels == that.horizontalScrollPixels
                    && this.uptimeMillis == that.uptimeMillis
                    && this.deviceId == that.deviceId;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in the fixed order vertical, horizontal, uptime, device id,
        // multiplying the running result by 31 before each addition.
        int result = ((Float) this.verticalScrollPixels).hashCode();
        result = result * 31 + ((Float) this.horizontalScrollPixels).hashCode();
        result = result * 31 + ((Long) this.uptimeMillis).hashCode();
        result = result * 31 + ((Integer) this.deviceId).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ')';
    }
}
