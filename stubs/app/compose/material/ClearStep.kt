// Stands for androidx.compose.material3.DrawerState (the main shell's drawer, which logging out closes first) under the name the logout step imports; invoke() closes it.
package app.compose.material

import androidx.compose.material3.DrawerState

typealias ClearStep = DrawerState

suspend operator fun DrawerState.invoke() = close()
