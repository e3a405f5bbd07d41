// Stands for androidx.compose.ui.focus.FocusRequester under the readable name its callers use (app.focus.FocusHandle).
package app.focus

typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
