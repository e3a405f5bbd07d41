package app.ui.screens

import androidx.compose.runtime.MutableState

/** [ScreenContent] over a state as Kotlin callers hold it (StateUpdater kind 13), as the runtime's state. */
fun ScreenContent(state: MutableState<*>, index: Int): ScreenContent = ScreenContent(u0.b1_2.of(state), index)
