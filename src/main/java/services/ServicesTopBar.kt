package services

import androidx.compose.runtime.Composer

/**
 * The equipment list bar's action content (ContentLambda3 case 24, which only ContentSwitchLambda mode 10, the bar titled
 * by the equipment title, builds): the first commit's add icon ("Tambah Peralatan"), app.maintenance.ui.FormLambdas.ADD_LAMBDA.
 */
object ServicesTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.maintenance.ui.FormLambdas.ADD_LAMBDA
}
