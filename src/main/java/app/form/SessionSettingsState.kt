/*
 * Captures one value per product field at construction, passing each to u0.d_2.B, with a fixed
 * default whenever product is null. Numeric stock fields are turned into text through
 * formatNumber; sessionContext is kept as passed.
 */
package app.form

import app.auth4.SessionManager
import app.model.Product
import app.laundry.PcsUnit
import app.laundry.PrimaryRecordType
import app.laundry.RawMaterial
import app.laundry.WeightedAverageCostMethod

/**
 * Field names do not follow the product properties they take: title holds name, subtitle sku,
 * description barcode, rotation minStock, offsetText safetyStock.
 */
class SessionSettingsState(
    product: Product?,
    @JvmField val sessionContext: SessionManager
) {
    @JvmField val title = u0.d_2.B(product?.name ?: "")
    @JvmField val subtitle = u0.d_2.B(product?.sku ?: "")
    @JvmField val description = u0.d_2.B(product?.barcode ?: "")
    @JvmField val footer = u0.d_2.B(product?.description ?: "")
    @JvmField val header = u0.d_2.B(product?.brand ?: "")
    @JvmField val alignment = u0.d_2.B(product?.productType ?: RawMaterial.INSTANCE)
    @JvmField val caption = u0.d_2.B(product?.categoryId ?: "")
    @JvmField val borderStyle = u0.d_2.B(product?.status ?: PrimaryRecordType.INSTANCE)
    @JvmField val shape = u0.d_2.B(product?.baseUom ?: PcsUnit.PCS)
    @JvmField val background = u0.d_2.B(product?.costingMethod ?: WeightedAverageCostMethod.WEIGHTED_AVERAGE)
    /**
     * minStock and safetyStock fall back to "0" only for a null product, while the nullable
     * maxStock and reorderQuantity also give "" when the product has them unset.
     */
    @JvmField val rotation = u0.d_2.B(product?.let { formatNumber(it.minStock) } ?: "0")
    @JvmField val scaleX = u0.d_2.B(product?.maxStock?.let { formatNumber(it.toDouble()) } ?: "")
    @JvmField val scaleY = u0.d_2.B(product?.reorderQuantity?.let { formatNumber(it.toDouble()) } ?: "")
    @JvmField val offsetText = u0.d_2.B(product?.let { formatNumber(it.safetyStock) } ?: "0")
    @JvmField val note = u0.d_2.B(product?.notes ?: "")
}
