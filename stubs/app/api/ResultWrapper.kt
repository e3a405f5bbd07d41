// Stands for Play services' ApiException (not served) under the name app/receipt/InstallationStore.kt imports: a failure
// carrying its Status.
package app.api

import com.google.android.gms.common.api.Status

class ResultWrapper(@JvmField val status: Status?) :
    Exception(status?.let { "${it.statusCode}: ${it.statusMessage ?: ""}" })
