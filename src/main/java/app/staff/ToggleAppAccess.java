/*
 * Intent carrying a requested on or off value for app access, with value semantics. Two instances
 * are equal exactly when enabled matches, and hashCode uses Boolean.hashCode, so equal instances
 * hash alike.
 */
package app.staff;

public final class ToggleAppAccess extends AccessToggleBase {
    public final boolean enabled;

    public ToggleAppAccess(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleAppAccess)) {
            return false;
        }
        return this.enabled == ((ToggleAppAccess) obj).enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ToggleAppAccess(enabled=" + this.enabled + ")";
    }
}
