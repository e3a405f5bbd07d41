// Stands for androidx.compose.runtime.MutableIntState under the shortened package `runtime` (the counter states DispatchLambda kinds 0 and 1 step).
package runtime

typealias ComposeStateSource = androidx.compose.runtime.MutableIntState
