package app.finance

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The report's filter: the tab picked from the tab selector, null before any is picked. */
class ReportFilterViewModel : ViewModel() {
    private val mutableSelectedTab = MutableStateFlow<Any?>(null)
    val selectedTab: StateFlow<Any?> = mutableSelectedTab.asStateFlow()

    fun selectTab(tab: Any?) {
        mutableSelectedTab.value = tab
    }
}
