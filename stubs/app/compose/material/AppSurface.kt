// Stands for androidx.compose.material3.SnackbarHostState under the readable name some Kotlin callers declare (app.compose.material.AppSurface); its showSnackbar is the library's member.
package app.compose.material

typealias AppSurface = androidx.compose.material3.SnackbarHostState
