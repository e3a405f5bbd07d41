// Stands for androidx.compose.material3.ButtonColors under the name some Java callers declare it by (app.compose.material.ComposeContentBuilder); the same holder as q0.h0_2.
package app.compose.material

import androidx.compose.material3.ButtonColors

class ComposeContentBuilder(colors: ButtonColors) : q0.h0_2(colors)
