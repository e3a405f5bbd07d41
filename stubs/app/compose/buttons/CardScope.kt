// Stands for androidx.compose.foundation.layout.ColumnScope under the name card and sheet content lambdas declare (app.compose.buttons.CardScope).
package app.compose.buttons

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
