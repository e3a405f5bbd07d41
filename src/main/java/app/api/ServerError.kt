/*
 * Holds a status code and a message, and returns that message as its label.
 */
package app.api

import app.ui3.ComposeScreens

data class ServerError(
    val statusCode: Int,
    val message: String
) : ComposeScreens() {
    override fun getLabel(): String = message
}
