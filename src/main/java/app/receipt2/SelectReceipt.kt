/*
 * Names one receipt by id for selection as a GoodsReceiptAction; two selections compare equal,
 * hash alike and print alike whenever their ids match.
 */
package app.receipt2

class SelectReceipt(val id: String) : GoodsReceiptAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectReceipt) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return id.hashCode()
    }

    public override fun toString(): String {
        return "SelectReceipt(id=" + id + ")"
    }
}
