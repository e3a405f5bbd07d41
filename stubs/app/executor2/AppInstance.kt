// Stands for com.google.firebase.FirebaseApp under the name app/receipt/InstallationStore.kt imports: the FirebaseApp stand-in.
package app.executor2

typealias AppInstance = FirebaseApp
