package app.navigation2

/**
 * The main tabs as the main screen hands them on (ScreenContent, SaveFormAction, TabSelectHandler):
 * picks the shown tab. [MainTabsComponent] implements it.
 */
interface Effect {
    fun selectTab(tab: BottomTab)
}
