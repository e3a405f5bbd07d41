package model

/** A goods receipt as the receipt detail (ScreenContent5 kind 18) name it: the app's GoodsReceipt. */
typealias Receipt = app.model.GoodsReceipt
