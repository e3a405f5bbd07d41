package app.ui.common

import app.ui.dialogs.ActionButtonContent

/** A detail bar's back button (kinds 12 and 15: the equipment and goods-receipt details), calling [onClick], as [ActionButtonContent] draws it. */
class CallbackContent(kind: Int, onClick: Function0<*>) : Function2<Any?, Any?, Unit> by ActionButtonContent(kind, onClick)
