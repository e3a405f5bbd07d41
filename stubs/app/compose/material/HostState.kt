// Stands for the main screen's drawer (androidx.compose.material3.DrawerState) as the lowered shell
// (app.navigation2.ScreenContent, SaveFormAction) hands it on under this name; DrawerState is final,
// so the Java callers get a holder of it.
package app.compose.material

class HostState(val drawerState: androidx.compose.material3.DrawerState)
