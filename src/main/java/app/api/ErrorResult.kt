/*
 * Wraps a ComposeScreens value as the Error case of ContextScope.
 */
package app.api

import app.ui3.ComposeScreens

data class Error(val error: ComposeScreens) : ContextScope()
