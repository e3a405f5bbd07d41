// Stands for the state app/receipt/InstallationStore.kt's kind 7 keeps beside a no-op profile callback; no member is called.
package app.state

class StateHolder
