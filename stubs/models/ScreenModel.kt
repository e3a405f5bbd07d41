// Stands for androidx.compose.ui.window.DialogProperties under the name the dialog's restart lambda takes (models.ScreenModel).
package models

typealias ScreenModel = androidx.compose.ui.window.DialogProperties
