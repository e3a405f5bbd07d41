package app.ui.screens

import app.ui.dialogs.ActionButtonContent

/** A detail bar's back button (kind 23: the product detail), calling [onClick], as [ActionButtonContent] draws it. */
class ScreenLambda(kind: Int, onClick: Function0<*>) : Function2<Any?, Any?, Unit> by ActionButtonContent(kind, onClick)
