// Stands for Play services' Rpc (the messenger to Google Play services) under the name app/receipt/InstallationStore.kt
// imports: this host has no Play services, so a request fails as Rpc's does without them.
package app.messaging

import android.os.Bundle
import com.google.android.gms.tasks.Task
import java.io.IOException

class MessengerClient {
    fun send(request: Bundle?): Task<Any?> = Task.forException(IOException("MISSING_INSTANCEID_SERVICE"))
}
