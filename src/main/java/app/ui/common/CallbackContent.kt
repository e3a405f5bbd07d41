package app.ui.common

import app.maintenance.ui.ListLambdas
import app.ui.dialogs.ActionButtonContent

/**
 * A detail bar's back button (kinds 12 and 15: the equipment and goods-receipt details), calling [onClick], as
 * [ActionButtonContent] draws it; the equipment's over that screen's first-commit back arrow, ListLambdas.ENTER_LAMBDA.
 */
class CallbackContent(kind: Int, onClick: Function0<*>) :
    Function2<Any?, Any?, Unit> by ActionButtonContent(kind, onClick, if (kind == 12) ListLambdas.ENTER_LAMBDA else null)
