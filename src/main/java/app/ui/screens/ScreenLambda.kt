package app.ui.screens

import app.form.EditLambdas
import app.ui.dialogs.ActionButtonContent

/** A detail bar's back button (kind 23: the product detail), calling [onClick], as [ActionButtonContent] draws it over that screen's first-commit back arrow. */
class ScreenLambda(kind: Int, onClick: Function0<*>) : Function2<Any?, Any?, Unit> by ActionButtonContent(kind, onClick, EditLambdas.backLambda)
