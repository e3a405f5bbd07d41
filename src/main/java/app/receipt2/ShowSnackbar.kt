/*
 * A UiEffect carrying text for a snackbar; equals, hashCode and toString all derive from that
 * message, so equal text means equal effects.
 */
package app.receipt2

class ShowSnackbar(val message: String) : UiEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowSnackbar) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return message.hashCode()
    }

    public override fun toString(): String {
        return "ShowSnackbar(message=" + message + ")"
    }
}
