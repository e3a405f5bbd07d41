/*
 * A UiEffect holding an error message; equality, hashing and the printed form depend on the
 * message alone, so two effects with the same text are equal.
 */
package app.receipt2

class ShowError(val message: String) : UiEffect() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowError) {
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
        return "ShowError(message=" + message + ")"
    }
}
