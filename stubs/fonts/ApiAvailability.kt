// Stands for Play services' GoogleApiAvailability (not served) under the name app/receipt/InstallationStore.kt imports: its
// one instance.
package fonts

class ApiAvailability private constructor() {
    companion object {
        @JvmField
        val instance = ApiAvailability()
    }
}
