package statuses

/** A goods receipt handed in and being received ("receiving"): the app's PurchaseOrderStatusVariantFour. */
typealias ReceiptSubmitted = app.laundry.PurchaseOrderStatusVariantFour
