package home

/** The view model that the service pick list's click action (app.ui.screens.StateUpdateAction kind 3) is handed; it reads nothing from it. */
class HomeViewModel
