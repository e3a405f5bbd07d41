package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.customer.CustomerAddressState

/**
 * This holds the content of one checkout card or button, chosen by kind and drawn when the
 * instance is invoked.
 */
class CheckoutSectionLambda(
    val state: Any,
    val selected: Boolean,
    val kind: Int
) {

    /**
     * This takes the same arguments in a different order, so calls with either order build the
     * same instance.
     */
    constructor(selected: Boolean, state: Any, kind: Int) : this(state, selected, kind)

    // scope is the receiver of the Card or Button content slot
    @Composable
    operator fun invoke(scope: Any) {
        // kind picks both the layout and the type that state is cast to: 0 is DeliveryMethod, 1 is
        // ActionButtonState, 2 is SubmitButtonState, 3 is SelectableOption, and any other value is
        // CustomerAddressState. A mismatched state throws ClassCastException. Kinds 0 to 3, which
        // nothing in the tree constructs, stand in [CheckoutSectionLambdaRest].
        when (kind) {
            else -> {
                // isSaving takes precedence over selected, so the saving text shows even when
                // selected is true. Otherwise selected chooses between the edit label and the add
                // label.
                Text(
                    if ((state as CustomerAddressState).isSaving) "Menyimpan..."
                    else if (selected) "Simpan Perubahan" else "Tambah Alamat"
                )
            }
        }
    }
}
