/*
 * Tab click handler: it runs the onSelected callback first, then tells the navigator to select the
 * clicked tab.
 */
package app.navigation2

class TabSelectHandler(
    private val onSelected: () -> Unit,
    private val navigator: Effect,
    private val kind: Int
) : Function1<BottomTab, Unit> {
    override fun invoke(p1: BottomTab) {
        onSelected.invoke()
        navigator.selectTab(p1)
    }

}
