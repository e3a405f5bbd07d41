// Stands for androidx.compose.foundation.layout.BoxScope (R8 short name r, here under app.compose.buttons): the scope of a pull-to-refresh box's content.
@file:Suppress("ClassName")

package app.compose.buttons

typealias r_2 = androidx.compose.foundation.layout.BoxScope
