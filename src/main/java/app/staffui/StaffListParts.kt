package app.staffui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProviderStaff

/** The staff list's defaults. */
object StaffScreenDefaults {
    /** The rows a list starts with. */
    @JvmField
    val items: List<ProviderStaff> = emptyList()
}

/** The staff list's content types. */
object StaffContentTypes {
    @JvmField
    val staff: (Any?) -> Any? = { "staff" }
}

/** The staff list's fixed rows. */
object StaffScreenSingletons {
    /** Shown while a page loads. */
    @JvmField
    val loadingIndicator: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    /** Room under the last row. */
    @JvmField
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/**
 * A list row with two callbacks, each handed the row's entry. Kind 0 (staff): the first commit's
 * [app.ui4.StaffCard], its Detail button [first], its menu button [second]. Kind 2 (orders): the
 * button deletes ([first]), a tap opens ([second]).
 */
class CallbackItemContent(
    val items: List<*>,
    val kind: Int,
    val first: Function1<*, *>,
    val second: Function1<*, *>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val entry = items[index]
        val onTap = (if (kind == 0) first else second) as (Any?) -> Any?
        val onDelete = (if (kind == 0) second else first) as (Any?) -> Any?
        val body: @Composable () -> Unit = if (kind == 0) {
            { (entry as ProviderStaff).let { app.ui4.StaffCard(it, app.ui4.roleColor(it), it.status is app.laundry.EmployeeStatusDefault, { onTap(it) }, { onDelete(it) }) } }
        } else {
            {
                Row(
                    Modifier.fillMaxWidth().clickable { onTap(entry) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(entry.toString(), Modifier.weight(1f))
                    TextButton(onClick = { onDelete(entry) }) { Text("Hapus") }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
