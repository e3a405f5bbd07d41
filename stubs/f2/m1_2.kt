// Stands for androidx.compose.ui.platform.ClipboardManager (R8 f2.m1): the staff form's account section takes it, as app.ui4.ParamLambda does.
package f2

typealias m1_2 = androidx.compose.ui.platform.ClipboardManager
