package presentation

// The staff detail's one-off events (StaffDetailViewModel) under the names its effect handler (ScreenCallback 10) reads:
// leave the screen, or show a message or a failure in the snackbar.
typealias ProcessingEffect = app.staff.ProductEventBase

typealias CloseScreen = app.staff.CloseScreen

typealias ShowMessage = app.staff.ShowSnackbar

typealias ShowFailure = app.staff.ShowError
