/*
 * Wraps an error message as a ComposeScreens value whose label is that message.
 */
package app.api

import app.ui3.ComposeScreens

data class NetworkError(val message: String) : ComposeScreens() {

    override val label: String
        get() = message
}
