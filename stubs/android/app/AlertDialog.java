// Stand-in for android.app.AlertDialog (Android host): the dialog app/receipt/LifecycleSubscriptions.kt holds; the desktop host shows no Android dialogs.
package android.app;

public class AlertDialog {
}
