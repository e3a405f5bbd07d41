package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth4.SessionManager
import app.sync3.AgentDto
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The drawer's Settings area: [SettingsScreenContent] under the active outlet's name, its
 * callbacks in SettingsScreenContent's order (the rows of each section, top to bottom). Kelola
 * Outlet runs [onManageOutlets] and Sinkronkan Sekarang a manual sync; the other rows' screens
 * stand nowhere in the build.
 */
@Composable
fun SettingsArea(onManageOutlets: () -> Unit) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val timeState = remember { mutableStateOf(false) }
    val enabledState = remember { mutableStateOf(false) }
    val sync: AgentDto = koinInject()
    val scope = rememberCoroutineScope()
    val onSyncNow = { scope.launch { sync.sync("manual") }; Unit }
    val none = {}
    val content = remember(outlet, onManageOutlets) {
        SettingsScreenContent(
            outlet?.name ?: "-",
            onManageOutlets, none, none, none, none, {}, none, none, none, none, none, none, none, none, none,
            none, none, none, none, none, none, none, none, onSyncNow, none, none, none, none, none, none,
            timeState, enabledState,
        )
    }
    content(PaddingValues())
}
