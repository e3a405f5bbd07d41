package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.onboarding2.OutletFormState

/** The outlet form's state, made once with the onboarding data's values and kept across recompositions. */
@Composable
fun rememberOutletFormState(
    initialName: String,
    initialCode: String,
    initialWhatsapp: String,
    initialPostalCode: String,
    initialAddressLine: String,
): OutletFormState = remember {
    OutletFormState(initialName, initialCode, initialWhatsapp, initialPostalCode, initialAddressLine)
}
