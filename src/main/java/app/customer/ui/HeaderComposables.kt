package app.customer.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The composable lambdas that accounts.SwitchLambda's kinds 21-24 hand to their bars and buttons:
 * the back arrow of a bar's navigation button ([hint], [body]), a bar's title ([header]) and the
 * add icon of the floating button ([footer]).
 */
object HeaderComposables {
    private val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
    private val title: @Composable () -> Unit = { Text("Akun") }
    private val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Tambah") }

    @JvmField val hint = c1.q_2(backArrow, false, 1420617401)
    @JvmField val body = c1.q_2(backArrow, false, -1203473530)
    @JvmField val header = c1.q_2(title, false, 877613210)
    @JvmField val footer = c1.q_2(addIcon, false, 1675430411)
}
