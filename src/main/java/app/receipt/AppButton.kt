@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** [TextButton] under the name the transfer form calls, its [icon] slot a composable lambda. */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, icon: c1.q_2? = null) =
    TextButton(text, onClick, modifier, enabled, icon?.let { slot -> { slot.invoke(currentComposer, 0) } })
