package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.onboarding2.OutletFormState

/** The outlet step's form state, made once per composition from the outlet data the form holds. */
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
