package labels

/** The view model that the label pick list's click action (app.ui.screens.StateUpdateAction kind 4) is handed; it reads nothing from it. */
class LabelViewModel
