package app.onboarding2

import androidx.compose.runtime.MutableState

/** The text a form field of [OutletFormState] holds now. */
fun MutableState<String>.text(): String = value
