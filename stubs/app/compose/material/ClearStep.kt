// Stands for androidx.compose.material3.DrawerState's close (the main shell's drawer, which logging out closes first) as the logout step calls it: invoke() closes it.
package app.compose.material

import androidx.compose.material3.DrawerState

suspend operator fun DrawerState.invoke() = close()
