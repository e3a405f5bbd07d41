package app.navigation2

/**
 * The auth flow's actions name its component AuthViewModel.
 */
typealias AuthViewModel = AuthComponent
