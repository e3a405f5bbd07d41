// Stands for androidx.compose.foundation.layout.PaddingValues under the shortened package the callers import.
package app.compose.buttons

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
