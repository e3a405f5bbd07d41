package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The gift-card icon of the cart banner. */
fun getCardGiftcard(): ImageVector = Icons.Filled.CardGiftcard

/** Icons the screens read by getter. */
object AppIcons {
    @JvmStatic
    val editIcon: ImageVector get() = Icons.Filled.Edit

    /** The edit action's icon (its callers label it "Edit"). */
    @JvmStatic
    fun getImageIcon(): ImageVector = Icons.Filled.Edit

    @JvmStatic
    fun getOrdersIcon(): ImageVector = Icons.AutoMirrored.Filled.ReceiptLong

    @JvmStatic
    fun personIcon(): ImageVector = Icons.Filled.Person

    @JvmStatic
    fun saveIcon(): ImageVector = Icons.Filled.Save

    @JvmStatic
    fun visibilityOffIcon(): ImageVector = Icons.Filled.VisibilityOff

    val csvIcon: ImageVector get() = Icons.Filled.TableChart

    /** A chip for an option: selected or not, enabled or not; a tap hands [label] to [onChange]. Lowered callers (accounts.ActionLambda) pass their composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iconButton(label: String, enabled: Boolean, selected: Boolean, onChange: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            androidx.compose.material3.FilterChip(selected, { (onChange as (String) -> Unit)(label) }, { androidx.compose.material3.Text(label) }, enabled = enabled)
        }
}
