/*
 * Holds one serializable flag, isOnboarded, with value-based equality: two Auth objects are equal
 * exactly when their flags match, and hashCode and toString come from that flag alone.
 */
package app.navigation2;

import kotlinx.serialization.Serializable;

@Serializable
public final class Auth extends AbstractStateSerializers {
    public static final AuthCompanion Companion = new AuthCompanion();
    public final boolean isOnboarded;

    /**
     * For example, seenFields 1 with true gives true, while seenFields 0 or 2 gives false whatever
     * isOnboarded is, because only bit 0 is tested.
     */
    public Auth(int seenFields, boolean isOnboarded) {
        // bit 0 tells whether isOnboarded was present; otherwise it defaults to false
        if ((seenFields & 1) == 0) {
            this.isOnboarded = false;
            return;
        }
        this.isOnboarded = isOnboarded;
    }

    public Auth(boolean isOnboarded) {
        this.isOnboarded = isOnboarded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Auth)) {
            return false;
        }
        Auth auth = (Auth) other;
        return this.isOnboarded == auth.isOnboarded;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isOnboarded);
    }

    @Override
    public final String toString() {
        return "Auth(isOnboarded=" + this.isOnboarded + ")";
    }
}
