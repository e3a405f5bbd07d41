// Stands for a lowered composable content slot, (Composer, Int) -> Unit, under the name restart lambdas take (screens.ScreenContent).
package screens

typealias ScreenContent = kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit>
