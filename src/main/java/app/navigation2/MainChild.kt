/*
 * Root stack child holding the main tabs component built for the Main route.
 */
package app.navigation2

data class MainChild(val component: MainTabsComponent) : RootChild() {
    override fun toString(): String = "Main(component=$component)"
}
