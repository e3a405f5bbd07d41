package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth5.ErrorHolder
import app.auth5.LoginComponent
import app.auth5.LoginState
import app.common.model.DropdownItem
import app.generated.resources.Res
import app.generated.resources.ic_apple
import app.generated.resources.ic_facebook
import app.generated.resources.ic_google
import app.generated.resources.ic_x
import app.outlet.SelectionState
import app.receipt.primaryButton
import app.receipt.textField
import app.ui.login.OwnerLoginFields
import app.ui.login.RoleSelector
import app.ui.login.SocialLoginButton
import app.ui.login.StaffLoginFields
import app.ui.screens2.showSearchableDropdown

// Mode 0 of [ScreenContent6], which nothing in the tree constructs, moved here unchanged: it uses
// `LazyListBuilderFunction`, which is not in the tree (see README, "Files left out").
// Holds the captured values of one of three composable contents, picked by [mode]:
// 0 = pull-to-refresh list, 1 = warehouse address form, anything else = login body.
class ScreenContent6Rest(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
    private val tenth: Any?,
    private val eleventh: Any?,
    private val mode: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?) {
        // mode picks the branch, and the eleven slots are then cast to that branch's types. A slot
        // holding the wrong type throws ClassCastException at the first mismatched cast, before
        // anything is drawn.
        when (mode) {
            0 -> {
                val items = first as List<*>
                val onItemAction = second as Function1<*, *>
                // The only remember keys are items and onItemAction. The nine MutableState holders
                // are captured when the builder is first created and reused until one of those two
                // keys changes, so passing different holders with the same list and callback keeps
                // the old ones.
                val content = remember(items, onItemAction) {
                    LazyListBuilderFunction(
                        items,
                        third as MutableState<*>,
                        fourth as MutableState<*>,
                        fifth as MutableState<*>,
                        sixth as MutableState<*>,
                        seventh as MutableState<*>,
                        eighth as MutableState<*>,
                        ninth as MutableState<*>,
                        tenth as MutableState<*>,
                        eleventh as MutableState<*>,
                        onItemAction
                    )
                }
                // The bottom content padding is 40dp against 8dp at the top, so the last item can
                // scroll 40dp clear of the list's bottom edge.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
                    content = content
                )
            }

        }
    }
}
