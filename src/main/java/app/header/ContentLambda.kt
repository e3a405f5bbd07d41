package app.header

import androidx.compose.runtime.Composer

/** The area form's top bar (kind 6): the form bar [appbar.TopBarLambda], back and the first commit's add or edit title. */
class ContentLambda(
    val isEditing: Boolean,
    val kind: Int,
    val onBackClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = appbar.TopBarLambda(isEditing, kind, onBackClick).invoke(composer, changed)
}
