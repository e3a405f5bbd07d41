package app.ui.screens

import app.category.ui.CategoryDialogLambdas
import app.form.EditLambdas
import app.ui.dialogs.ActionButtonContent

/**
 * A detail bar's back button (kind 23: the product detail, 26: the product category detail), calling [onClick], as
 * [ActionButtonContent] draws it over that screen's first-commit back arrow.
 */
class ScreenLambda(kind: Int, onClick: Function0<*>) :
    Function2<Any?, Any?, Unit> by ActionButtonContent(kind, onClick, if (kind == 23) EditLambdas.backLambda else CategoryDialogLambdas.dialogTitleLambda)
