package app.address

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Call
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

    /** The summary rows' figure and divider (app.receipt.StatItem, StatDivider) under this holder's name. */
    @JvmStatic
    fun StatItem(label: String, value: Int, color: Long, composer: Composer, changed: Int) = app.receipt.StatItem(label, value, color, composer, changed)

    @JvmStatic
    fun StatDivider(composer: Composer, changed: Int) = app.receipt.StatDivider(composer, changed)
}
