package app.address

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Call
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.cash.sqldelight.db.SqlDriver
import app.receipt.FormOutlinedField

/**
 * Holds the app's one SQLDelight driver: the Koin definition that opens "backbone.db" publishes
 * it here, and the stores in app.config read it.
 */
object CategoryComponents {
    @JvmStatic
    var sqlDriver: SqlDriver? = null

    /** The icon of the "Telepon" (call the customer) button. */
    @JvmStatic
    fun getCallIcon() = Icons.Filled.Call

    /** The business-name field of the sign-up and outlet forms. */
    @JvmStatic
    @Composable
    fun BusinessNameField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        label: String,
        enabled: Boolean,
        placeholder: String,
        readOnly: Boolean,
        onAction: ((String) -> Unit)?,
        errorMessage: String?,
    ) = FormOutlinedField(value, onValueChange, modifier, label, placeholder, enabled, readOnly, true, onAction, errorMessage)

    /**
     * A plain text field of the forms; input longer than [maxLength] (when above zero) is refused.
     * Lowered, as its callers call it: their composer, changed bits and default mask.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        label: String?,
        enabled: Boolean,
        placeholder: String?,
        readOnly: Boolean,
        maxLength: Int,
        singleLine: Boolean,
        onAction: ((String) -> Unit)?,
        errorMessage: String?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            FormOutlinedField(
                value, { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) }, modifier ?: Modifier,
                label, placeholder, enabled, readOnly, singleLine, onAction, errorMessage,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The clock mark beside an order's time and an outlet's hours. */
    @JvmStatic
    fun getAccessTimeIcon(): ImageVector = Icons.Filled.AccessTime

    /** One figure of a summary row: the count in [color] above its label. Lowered, as its callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StatItem(label: String, value: Int, color: Long, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(value.toString(), color = Color(color.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The thin upright line between two figures of a summary row. Lowered, as its callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StatDivider(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { VerticalDivider(Modifier.height(40.dp)) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
