// Stands for androidx.compose.ui.Modifier (R8: q under the caller's package): the modifier ScreenContentLambda hands to the dashboards.
@file:Suppress("ClassName")

package app.dashboard

/** A modifier as the lowered ScreenContentLambda holds it. */
interface q_2 : androidx.compose.ui.Modifier
