/*
 * Holds fixed action labels as RowScope composable lambdas that fit Material button content slots;
 * every label is Indonesian except Edit.
 */
package accounts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ApprovalActionContent {
    val edit: @Composable RowScope.() -> Unit = { Text("Edit") }

    val submitForApproval: @Composable RowScope.() -> Unit = { Text("Kirim untuk Persetujuan") }

    val reject: @Composable RowScope.() -> Unit = { Text("Tolak") }

    val approve: @Composable RowScope.() -> Unit = { Text("Setujui") }
}
