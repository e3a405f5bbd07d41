// Stands for the repository that app/receipt/InstallationStore.kt's (repository, value) constructor keeps; no member of it
// is called.
package app.input

interface Updater
