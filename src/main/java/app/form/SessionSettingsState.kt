package app.form

import app.auth4.SessionManager
import app.model.Product
import app.laundry.PcsUnit
import app.laundry.PrimaryRecordType
import app.laundry.RawMaterial
import app.laundry.WeightedAverageCostMethod

class SessionSettingsState(
    product: Product?,
    val sessionContext: SessionManager
) {
    /**
     * Each field starts from the product, or from an empty or default value when product is null.
     */
    val title = u0.d_2.B(product?.name ?: "")
    val subtitle = u0.d_2.B(product?.sku ?: "")
    val description = u0.d_2.B(product?.barcode ?: "")
    val footer = u0.d_2.B(product?.description ?: "")
    val header = u0.d_2.B(product?.brand ?: "")
    val alignment = u0.d_2.B(product?.productType ?: RawMaterial.INSTANCE)
    val caption = u0.d_2.B(product?.categoryId ?: "")
    val borderStyle = u0.d_2.B(product?.status ?: PrimaryRecordType.INSTANCE)
    val shape = u0.d_2.B(product?.baseUom ?: PcsUnit.PCS)
    val background = u0.d_2.B(product?.costingMethod ?: WeightedAverageCostMethod.WEIGHTED_AVERAGE)
    /**
     * minStock and safetyStock always exist on a product and default to "0" without one. maxStock
     * and reorderQuantity may be null and then give "".
     */
    val rotation = u0.d_2.B(product?.let { formatNumber(it.minStock) } ?: "0")
    val scaleX = u0.d_2.B(product?.maxStock?.let { formatNumber(it.toDouble()) } ?: "")
    val scaleY = u0.d_2.B(product?.reorderQuantity?.let { formatNumber(it.toDouble()) } ?: "")
    val offsetText = u0.d_2.B(product?.let { formatNumber(it.safetyStock) } ?: "0")
    val note = u0.d_2.B(product?.notes ?: "")
}
