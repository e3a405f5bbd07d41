package app.executor2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.receipt.FormOutlinedField

object OrderComponents {
    /** The back arrow of the screens' top bars (mirrored right to left). */
    @JvmStatic
    val arrowBackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

    // Input fields of the order forms.

    /**
     * A whole-number field: digits only, at most [maxLength] of them; a number outside
     * [minValue]..[maxValue] (either may be open) marks the field in error.
     */
    @JvmStatic
    @Composable
    fun NumericInputField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String = "",
        enabled: Boolean = true,
        placeholder: String = "",
        readOnly: Boolean = false,
        minValue: Int? = null,
        maxValue: Int? = null,
        maxLength: Int = 9,
        singleLine: Boolean = true,
    ) {
        val number = value.toIntOrNull()
        val outOfRange = number != null && ((minValue != null && number < minValue) || (maxValue != null && number > maxValue))
        FormOutlinedField(
            value = value,
            onValueChange = { text -> if (text.length <= maxLength && text.all { it.isDigit() }) onValueChange(text) },
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            onAction = null,
            errorMessage = when {
                !outOfRange -> null
                minValue != null && maxValue != null -> "Nilai harus $minValue - $maxValue"
                minValue != null -> "Minimal $minValue"
                else -> "Maksimal $maxValue"
            },
            keyboardType = KeyboardType.Number,
        )
    }

    /**
     * A text field with an action at its end: the button [actionLabel] runs [onActionClick];
     * [onAction] gets the text when the keyboard's Done is pressed.
     */
    @JvmStatic
    @Composable
    fun TextInputField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String = "",
        placeholder: String = "",
        enabled: Boolean = true,
        onAction: ((String) -> Unit)? = null,
        actionLabel: String = "",
        onActionClick: () -> Unit = {},
    ) {
        FormOutlinedField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            enabled = enabled,
            readOnly = false,
            singleLine = true,
            onAction = onAction,
            errorMessage = null,
            trailingIcon = if (actionLabel.isNotEmpty()) ({ TextButton(onClick = onActionClick, enabled = enabled) { Text(actionLabel) } }) else null,
        )
    }

    /** The boolean a switch-like field keeps in its state. */
    @JvmStatic
    fun readBoolean(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** A summary row, label left and value right; [emphasize] sets both bold (the total). As lowered callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InfoRowWithEmphasis(label: String, value: String, emphasize: Boolean, composer: Composer, changed: Int, mask: Int) {
        val weight = if (emphasize) FontWeight.Bold else FontWeight.Normal
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, fontWeight = weight)
                Text(value, fontWeight = weight)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The order's cost summary: item total, delivery fee, tax and the bold grand total, each a
     * formatted amount, as lowered callers call it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SummarySection(itemTotal: String, deliveryFee: String, taxFee: String, total: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                InfoRowWithEmphasis("Total Item", itemTotal, false, currentComposer, 0, 0)
                InfoRowWithEmphasis("Delivery Fee", deliveryFee, false, currentComposer, 0, 0)
                InfoRowWithEmphasis("Tax fee", taxFee, false, currentComposer, 0, 0)
                HorizontalDivider()
                InfoRowWithEmphasis("Total", total, true, currentComposer, 0, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }


    /** An invoice's row: [name] and [count] of [limit], with the arrow that shows whether it is [expanded]; a tap runs [onToggle]. */
    @JvmStatic
    @Composable
    fun InvoiceExpandableRow(name: String, count: Int, limit: Int, expanded: Boolean, onToggle: () -> Unit, modifier: Modifier) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Text(name, modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
            Text("$count / $limit")
            androidx.compose.material3.Icon(
                if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = null,
            )
        }
    }
}
