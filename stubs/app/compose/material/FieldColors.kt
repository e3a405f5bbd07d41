// Stands for androidx.compose.material3.TextFieldColors under the name lowered sheet code declares (app.compose.material.FieldColors).
package app.compose.material

typealias FieldColors = androidx.compose.material3.TextFieldColors
