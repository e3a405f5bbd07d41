/*
 * Holds one unread count decoded by kotlinx serialization, with value equality and a text form
 * built only from that count.
 */
package app.api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.text2.StringFormatter;

@Serializable
public final class UnreadCountResponse {
    public static final UnreadCountResponseCompanion Companion = new UnreadCountResponseCompanion();
    public final int count;

    /**
     * Bit 0 of seen marks whether count was present in the input; seen = 0 throws the
     * missing-field exception using the serializer's descriptor, while seen = 1 stores the count.
     */
    public UnreadCountResponse(int seen, int count) {
        super();
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UnreadCountResponseSerializer.INSTANCE.getDescriptor());
        }
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnreadCountResponse)) {
            return false;
        }
        // Equality rests on count alone, so two responses with count 3 are equal.
        return this.count == ((UnreadCountResponse) object).count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 7 hashes to 7, matching equals.
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.count, "UnreadCountResponse(count=", ")");
    }
}
