package app.catalog

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import app.common.model.DropdownItem

/** The processing-speed dropdown entries, under the name the service form sections read. */
object SpeedFormOptions {
    val speeds: List<DropdownItem> get() = serviceOptions
}

/** The pricing-model dropdown entries, under the name the service form sections read. */
object PricingModelOptions {
    val models: List<DropdownItem> get() = pricingOptions
}

/** The area form's type entries and the keyboard of its coordinate fields. */
object AreaFormOptions {
    val areaTypes: List<DropdownItem> get() = PricingScreens.areaTypeOptions
    val decimalKeyboard = KeyboardOptions(keyboardType = KeyboardType.Decimal)
}

/** The add-on form's price types as dropdown entries: the API value as id, the type as label. */
object AddonFormOptions {
    val priceTypes: List<DropdownItem> get() = pricingTypeOptions.map { DropdownItem(it.apiValue, it.type.toString()) }
}
