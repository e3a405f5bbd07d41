// Stands for the host of a dialog that app/receipt/LifecycleSubscriptions.kt holds beside its AlertDialog (a library
// class R8 merged there; nothing reads it).
package app.dialog

class DialogHost
