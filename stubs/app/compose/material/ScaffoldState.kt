// Stands for androidx.compose.material3.TopAppBarColors under the name some Java callers declare (ScaffoldState): the bar colours AppDimens.rememberScaffoldState builds, a q0.hc_2.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.material

import androidx.compose.material3.TopAppBarColors

class ScaffoldState(colors: TopAppBarColors) : q0.hc_2(colors)
