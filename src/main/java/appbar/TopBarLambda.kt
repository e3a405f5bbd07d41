package appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.form.DialogTitleLambda
import q0.runComposable

/**
 * A form's top bar: the title [DialogTitleLambda] gives for (isEdit, kind) and a back button calling onBack. Kind 3
 * is a button, not a bar, so kinds 4 to 7 take the titles 3 to 6.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarLambda(val isEdit: Boolean, val kind: Int, val onBack: () -> Unit) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        CenterAlignedTopAppBar(
            title = { DialogTitleLambda(isEdit, if (kind in 4..7) kind - 1 else kind).invoke(u0.q_2.wrap(currentComposer), 0) },
            navigationIcon = { IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
        )
    }
}
