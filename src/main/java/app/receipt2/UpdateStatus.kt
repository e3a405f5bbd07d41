/*
 * Requests a receipt status change as a GoodsReceiptAction; equality needs both id and status to
 * match.
 */
package app.receipt2

class UpdateStatus(val id: String, val status: String) : GoodsReceiptAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateStatus) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.status != other.status) {
            return false
        }
        if (null != null) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // The reason is always null and contributes 0
        return (31 * (31 * id.hashCode() + status.hashCode())) + 0
    }

    public override fun toString(): String {
        return "UpdateStatus(id=" + id + ", status=" + status + ", reason=null)"
    }
}
