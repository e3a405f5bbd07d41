/*
 * Keeps two untyped fields, cache and owner, whose contents depend on the constructor used. Each
 * method casts them back to the types it needs, so a method works only on an instance built by the
 * matching constructor. Built from an AppInstance, it stores one installation record as JSON in
 * the app's files directory. writeInstallation writes a temp file and renames it onto the path
 * from getInstallationFile, and readInstallation parses that path back into an
 * AccountFetchContinuation. Other forms notify listeners from two weak maps, start work through an
 * executor, build a BackendRegistry or chain a messenger request onto a task.
 */
package app.receipt

import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import androidx.work.impl.WorkDatabase_Impl
import app.api.ResultWrapper
import app.collections.ObjectVector
import app.debug.ProcessorState
import app.debug.WorkIdHolder
import app.di2.Provider
import app.executor.ExecutorHolder
import app.executor2.AppInstance
import app.input.Updater
import app.installation.AccountFetchContinuation
import app.lazy.Holder
import app.messaging.InlineExecutor
import app.messaging.MessengerClient
import app.messaging.ResponseContinuation
import app.model.HeldValue
import app.notification2.NotificationParams
import app.auth3.NoOpProfileCallback
import app.state.StateHolder
import app.tasks.Continuation
import app.tasks.Listener
import app.tasks.Task
import app.transport.backend.BackendRegistry
import app.util.IntHashHelper
import app.work.StartStopRequest
import com.google.android.gms.common.api.Status
import fonts.ApiAvailability
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.WeakHashMap
import runtime.LoadingState
import runtime.StateFactory

class InstallationStore : Provider, Continuation {

    val owner: Any?
    var cache: Any? = null

    constructor(database: WorkDatabase_Impl) {
        cache = database
        owner = AddressSingleContinuation(database, 3)
    }

    constructor(repository: Updater?, value: HeldValue?) {
        cache = repository
        owner = StateFactory.createState(value)
    }

    /**
     * Each case pairs owner with a fresh cache of a matching kind. Any value other than 2, 4 or 7
     * gives the two synchronized weak-keyed maps that notifyListeners copies, so an entry is
     * dropped once its key is no longer reachable elsewhere.
     */
    constructor(i: Int) {
        when (i) {
            2 -> {
                owner = ApiAvailability.instance
                cache = SparseIntArray()
            }
            4 -> {
                cache = ObjectVector(arrayOfNulls<Reference<*>>(16))
                owner = ReferenceQueue<Any>()
            }
            7 -> {
                cache = NoOpProfileCallback()
                owner = StateHolder()
            }
            else -> {
                cache = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                owner = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    constructor(obj: Any?, obj1: Any?) {
        cache = obj
        owner = obj1
    }

    constructor(processor: ProcessorState, workTaskExecutor: ExecutorHolder) {
        cache = processor
        owner = workTaskExecutor
    }

    constructor(firebaseApp: AppInstance?) {
        owner = firebaseApp
    }

    fun getInstallationFile(): File {
        val file = cache as File?
        if (file == null) {
            // The null check is repeated inside the lock, so only the first thread to get the lock
            // assigns the File, and later calls return the cached value without locking.
            synchronized(this) {
                val file2 = cache as File?
                if (file2 == null) {
                    val appInstance = owner as AppInstance
                    appInstance.ensureActive()
                    val filesDir = appInstance.context.filesDir
                    // The storage key is part of the name, so each AppInstance gets its own
                    // PersistedInstallation file.
                    val str = "PersistedInstallation." + (owner as AppInstance).getStorageKey() + ".json"
                    cache = File(filesDir, str)
                }
            }
        }
        return cache as File
    }

    fun getDelegateValue(): HeldValue? {
        return (owner as LoadingState).getValue() as HeldValue?
    }

    /**
     * A new BackendRegistry is built on every call from the holder's context and the current value
     * of the params.
     */
    override fun get(): Any? {
        val context = (cache as Holder).value as Context?
        val value = (owner as NotificationParams).get()
        return BackendRegistry(context, value as AgentTask?)
    }

    /**
     * Each field of the entry is stored under a fixed JSON key, and the registration status is
     * stored as its ordinal, the form readInstallation looks up again through
     * IntHashHelper.values.
     */
    fun writeInstallation(entry: AccountFetchContinuation): Unit {
        try {
            val jSONObject = JSONObject()
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", IntHashHelper.ordinalOf(entry.registrationStatus));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            val appInstance = owner as AppInstance
            appInstance.ensureActive()
            // Writing to a temp file in the same directory means the installation file is replaced
            // only after the whole JSON is on disk. A failed write deletes the temp file and
            // rethrows.
            val createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInstance.context.filesDir)
            val fileOutputStream = FileOutputStream(createTempFile)
            try {
                fileOutputStream.use { it.write(jSONObject.toString().toByteArray(charset("UTF-8"))) }
            } catch (e: IOException) {
                createTempFile.delete()
                throw e
            }
            if (createTempFile.renameTo(getInstallationFile())) {
                return
            }
            // This IOException and any JSON error are caught just below, so the method returns
            // normally in every case.
            throw IOException("unable to rename the tmpfile to PersistedInstallation")
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * The request is posted to the executor rather than run here, with false and i passed through
     * unchanged.
     */
    fun startWork(workSpecId: WorkIdHolder, i: Int): Unit {
        (owner as ExecutorHolder).execute(
            StartStopRequest(
                cache as ProcessorState?,
                workSpecId,
                false,
                i
            )
        )
    }

    /**
     * The file is read in 16384-byte chunks until read returns a negative count. A missing,
     * unreadable or malformed file becomes an empty JSONObject, so every field takes its default
     * (null strings, 0 numbers).
     */
    fun readInstallation(): AccountFetchContinuation {
        val jSONObject: JSONObject
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        jSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(bArr, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(bArr, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val optString = jSONObject.optString("Fid", null)
        val optInt = jSONObject.optInt("Status", 0)
        val optString2 = jSONObject.optString("AuthToken", null)
        val optString3 = jSONObject.optString("RefreshToken", null)
        val optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0)
        val optLong2 = jSONObject.optLong("ExpiresInSecs", 0)
        val optString4 = jSONObject.optString("FisError", null)
        // Status, which is 0 when absent, indexes the array from IntHashHelper.values(5). A
        // looked-up value of 0 throws NullPointerException. ExpiresInSecs is passed to the
        // constructor before TokenCreationEpochInSecs.
        val i = IntHashHelper.values(5)[optInt]
        var str = ""
        if (i == 0) {
            throw NullPointerException("Null registrationStatus")
        } else {
            if (i == 0) {
                str = "$str registrationStatus"
            }
            if (str.isEmpty()) {
                return AccountFetchContinuation(
                    optString,
                    i,
                    optString2,
                    optString3,
                    optLong2,
                    optLong,
                    optString4
                )
            }
            throw IllegalStateException("Missing required properties:" + str)
        }
    }

    /**
     * Each map is copied while its own lock is held, so the loops run on snapshots and the
     * callbacks run with no lock held. An entry is acted on when succeed is true or when its
     * Boolean value is true.
     */
    fun notifyListeners(succeed: Boolean, error: Status?) {
        val map = synchronized(cache as Map<*, *>) {
            HashMap<Any?, Any?>(cache as Map<*, *>)
        }
        val listenerMap = synchronized(owner as Map<*, *>) {
            HashMap<Any?, Any?>(owner as Map<*, *>)
        }
        for (entry in map.entries) {
            if (succeed || entry.value as Boolean) {
                // A non-null key of this map always fails its cast here.
                entry.key!!
                throw ClassCastException()
            }
        }
        for (entry2 in listenerMap.entries) {
            if (succeed || (entry2.value as Boolean)) {
                (entry2.key as Listener).setFailure(ResultWrapper(error))
            }
        }
    }

    /**
     * A failed task passes through unchanged. A result bundle with the key google.messenger sends
     * the stored request again and maps the reply with ResponseContinuation on the inline
     * executor. Any other result, including null, returns the original task.
     */
    override fun then(task: Task): Any? {
        val client = cache as MessengerClient
        val request = owner as Bundle?
        if (!task.isSuccessful()) {
            return task
        }
        val bundle = task.getResult() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            client.send(request).continueWith(InlineExecutor.INSTANCE, ResponseContinuation.INSTANCE)
        } else {
            task
        }
    }
}
