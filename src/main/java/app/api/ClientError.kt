/*
 * Pairs an HTTP status code with a message, which getLabel returns.
 */
package app.api

import app.ui3.ComposeScreens

data class ClientError(
    val statusCode: Int,
    val message: String
):ComposeScreens() {

    override fun getLabel(): String {
        return message
    }
}
