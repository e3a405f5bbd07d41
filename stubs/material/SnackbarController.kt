// Stands for androidx.compose.material3.SnackbarHostState under the name the screens' effect handlers take it by.
package material

typealias SnackbarController = androidx.compose.material3.SnackbarHostState
