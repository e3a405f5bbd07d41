/*
 * Suspends the caller until the Firebase Messaging token task finishes, then returns the token or
 * throws the task's failure.
 */
package app.cache

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun fetchToken(): String = suspendCancellableCoroutine { cont ->
  val task = FirebaseMessaging.getInstance().token
  task.addOnSuccessListener { token -> cont.resume(token) }
  task.addOnFailureListener { error -> cont.resumeWithException(error) }
}
