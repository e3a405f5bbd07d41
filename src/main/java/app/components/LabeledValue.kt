package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The detail screens' label-above-value pair (the onboarding review's LabeledValue), as lowered
 * callers call it: label, value, then the caller's composer and changed bits.
 */
@Suppress("UNCHECKED_CAST")
fun LabeledValue(label: String, value: String, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { app.navigation2.LabeledValue(label = label, value = value) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
