/*
 * Root stack child holding the component built for the Auth route.
 */
package app.navigation2

data class AuthChild(val component: AuthComponent) : RootChild() {
    override fun toString(): String = "Auth(component=$component)"
}
