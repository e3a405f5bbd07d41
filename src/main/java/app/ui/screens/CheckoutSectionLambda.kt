/*
 * Renders one of five checkout or address-form contents, chosen by kind, from a single class that
 * is itself a three-argument function. The Function3 invoke takes the scope, composer and changed
 * values, wraps the composable overload in a lambda and runs it with a resolved Composer. That
 * overload casts state to the type that matches kind and reads selected, whose meaning changes
 * with the kind. Instances hold no mutable state, and both constructors build the same object.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors
import app.customer.CustomerAddressState
import app.ui.components.SelectionIndicator
import kotlin.math.abs

class CheckoutSectionLambda(
    val state: Any,
    val selected: Boolean,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes the same three values with selected first and delegates to the primary constructor, so
     * either argument order gives an identical instance.
     */
    constructor(selected: Boolean, state: Any, kind: Int) : this(state, selected, kind)

    /**
     * The lowered call (scope, composer, changed) that a composable lambda wrapping this content
     * makes (the address form's save button, app.customer.ui.SwitchRow).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The composable lambda is cast to its (Composer, Int) form so it can be called directly.
        // A composer of type u0.q_2 is replaced by its real value; any other composer must already
        // be a Composer. The changed argument is ignored, and 0 is always passed.
        val body: @Composable () -> Unit = { invoke(scope!!) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)((composer as? u0.q_2)?.real ?: composer as androidx.compose.runtime.Composer, 0)
    }

    // scope is the receiver of the Card or Button content slot
    @Composable
    operator fun invoke(scope: Any) {
        // Kind 0 is a delivery-method card, 1 a small action-button label, 2 the submit-button
        // label, 3 a selectable option and any other value the address save label. A state of the
        // wrong type for the kind throws ClassCastException at its cast.
        when (kind) {
            0 -> {
                val method = state as DeliveryMethod
                Row(
                    Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon tile and its tint both switch on selected, so the selected card
                    // shows a white icon on the Primary background.
                    Box(
                        Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (selected) AppColors.Primary else AppColors.IconBackground),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            method.icon,
                            null,
                            Modifier.size(24.dp),
                            tint = if (selected) Color.White else AppColors.TextSecondary
                        )
                    }
                    Spacer(Modifier.width(16.dp))
                    // weight(1f) lets the text column take the width left after the 48dp tile, the
                    // spacers and the indicator, which keeps SelectionIndicator at the right edge.
                    Column(Modifier.weight(1f)) {
                        Text(
                            method.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            method.description,
                            color = AppColors.TextSecondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Only StorePickup is shown as "Free". Every other method shows a fixed
                        // 10000, formatted as "+ Rp 10.000", in the Primary color.
                        Text(
                            if (method == DeliveryMethod.StorePickup) "Free"
                            else "+ Rp ${10000.formatAmountText()}",
                            color = if (method == DeliveryMethod.StorePickup) Color(0xFF4CAF50) else AppColors.Primary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    SelectionIndicator(selected)
                }
            }
            1 -> {
                // For this kind, selected means the action is running: a 16dp spinner appears
                // before the label, and the label itself stays unchanged.
                if (selected) {
                    CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                Text((state as ActionButtonState).label, fontSize = 13.sp)
            }
            2 -> {
                // The submit variant uses a larger 20dp spinner. While selected, it also replaces
                // the state's label with "Memproses...", so SubmitButtonState is cast only when
                // the button is idle.
                if (selected) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    if (selected) "Memproses..." else (state as SubmitButtonState).label,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            3 -> {
                val option = state as SelectableOption
                Column(
                    Modifier.fillMaxWidth().padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Selection is shown only through the title's color and weight. The
                    // description keeps the same style either way.
                    Text(
                        option.title,
                        color = if (selected) AppColors.Primary else Color.Black,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        option.description,
                        color = AppColors.TextSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            else -> {
                // isSaving is checked before selected, so an in-progress save shows "Menyimpan..."
                // whether the form is adding or editing. Otherwise, selected picks "Simpan
                // Perubahan" over "Tambah Alamat".
                Text(
                    if ((state as CustomerAddressState).isSaving) "Menyimpan..."
                    else if (selected) "Simpan Perubahan" else "Tambah Alamat"
                )
            }
        }
    }

    // Groups the digits in threes with "." as separator, e.g. 10000 -> "10.000"
    private fun Int.formatAmountText(): String =
        abs(this).toString().reversed().chunked(3).joinToString(".").reversed()
}
