/*
 * Carries a receipt item creation request as a GoodsReceiptAction; equals, hashCode and toString
 * all defer to that single request, so equal requests make interchangeable actions.
 */
package app.receipt2

import app.api.CreateGoodsReceiptItemRequest

class CreateReceiptItem(val request: CreateGoodsReceiptItemRequest) : GoodsReceiptAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateReceiptItem) {
            return false
        }
        if (this.request != other.request) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return request.hashCode()
    }

    public override fun toString(): String {
        return "CreateReceiptItem(request=" + request + ")"
    }
}
