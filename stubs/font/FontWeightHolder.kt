// Stands for androidx.compose.ui.text.font.FontWeight.Companion (R8's fields, as s2.k_2 holds them) under the name ContentLambda3 imports from the shortened package font.
package font

typealias FontWeightHolder = s2.k_2
