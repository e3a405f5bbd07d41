/*
 * Holds the fixed dropdown choices for currencies, units and default price units, a card
 * composable that frames a titled, iconed section, and a helper that reads a JSON string field.
 * The second SectionCard takes an explicit Composer, wraps the composable overload in a lambda and
 * runs it with that composer. The content it receives is invoked with the current composer.
 */
package app.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.common.model.DropdownItem
import app.compose.material.ButtonComposables
import app.outlet.CardContent
import shape.ShapeFactory
import app.compose.theme.ColorPalette

/**
 * Currency dropdown items.
 */
val currencies = listOf(
    DropdownItem("IDR", "IDR — Rupiah"),
    DropdownItem("USD", "USD — US Dollar"),
    DropdownItem("MYR", "MYR — Ringgit"),
    DropdownItem("AUD", "AUD — Australian Dollar"),
    DropdownItem("EUR", "EUR — Euro"),
    DropdownItem("SGD", "SGD — Singapore Dollar"),
    DropdownItem("GBP", "GBP — Pound Sterling"),
    DropdownItem("JPY", "JPY — Japanese Yen"),
    DropdownItem("CNY", "CNY — Chinese Yuan"),
    DropdownItem("THB", "THB — Thai Baht")
)

/**
 * Unit dropdown items.
 */
val units = listOf(
    DropdownItem("per_kg", "Per Kg"),
    DropdownItem("per_item", "Per Item"),
    DropdownItem("per_piece", "Per Piece"),
    DropdownItem("flat_rate", "Flat Rate"),
    DropdownItem("tiered", "Tiered"),
    DropdownItem("per_set", "Per Set"),
    DropdownItem("per_pair", "Per Pair"),
    DropdownItem("per_sqm", "Per Sqm"),
    DropdownItem("other", "Other")
)

/**
 * The service categories' default price units (PricingUnit's names).
 */
val priceUnits = listOf(
    DropdownItem("per_kg", "Per Kg"),
    DropdownItem("per_piece", "Per Piece"),
    DropdownItem("per_set", "Per Set"),
    DropdownItem("per_pair", "Per Pair"),
    DropdownItem("per_sqm", "Per Sqm"),
    DropdownItem("flat_rate", "Flat Rate")
)

/**
 * Full-width card section built from an icon, a title and content.
 */
object FormHelpers {
@JvmStatic
@Composable
fun SectionCard(icon: ImageVector, title: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier is applied first and full width is chained after it, so the card
    // always fills the width whatever the caller passes.
    ButtonComposables.surface(
        modifier.fillMaxWidth(),
        ShapeFactory.rounded(12),
        ButtonComposables.colors(ColorPalette.accent),
        ButtonComposables.border(1, 62)
    ) {
        // The caller's content lambda is handed to CardContent together with the title and icon,
        // so content renders inside the card.
        CardContent(content, title, icon, 6)
    }
}

    /** SectionCard as its restart lambda (app.outlet.ScreenAction) calls it, lowered: the composable above with the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SectionCard(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        // This calls the composable overload with the caller's modifier and passes 0 as the
        // content's changed flag. The cast on the next line lets the lambda be run with the given
        // composer, and the incoming changed value is not forwarded.
        val body: @androidx.compose.runtime.Composable () -> Unit = { SectionCard(icon, title, modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

}

/**
 * Helper to extract string primitive values from JsonObject, or an empty string.
 */
fun getStringOrEmpty(key: String, json: kotlinx.serialization.json.JsonObject?): String {
    // A null object, a missing key or a non-primitive value such as an array or object all give
    // "". For example, {"a": 5} with key "a" gives "5", and {"a": [1]} gives "".
    return (json?.get(key) as? kotlinx.serialization.json.JsonPrimitive)?.content ?: ""
}
