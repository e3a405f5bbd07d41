// Stands for the value app/receipt/InstallationStore.kt keeps in a state and reads back (getDelegateValue); no member of it
// is called.
package app.model

interface HeldValue
