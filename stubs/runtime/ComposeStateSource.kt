// Stands for androidx.compose.runtime.MutableLongState under the shortened package `runtime` (the keypad amount that DispatchLambda kind 1 takes the last digit off, as CheckoutSheetLambda builds it).
package runtime

typealias ComposeStateSource = androidx.compose.runtime.MutableLongState
