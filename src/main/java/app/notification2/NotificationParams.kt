/*
 * Adapts one stored object, wrapped, to many interfaces: most methods cast wrapped to the type
 * they need, so which methods work depends on what the constructor stored, and a mismatched call
 * fails at the cast. The Bundle readers start from getString, which falls back from the gcm.n.
 * prefix to gcm.notification.; the typed readers build on it and log a warning and return null
 * when a value does not parse. Other methods forward menu callbacks, write to a Parcel and log
 * profile installer results.
 */
package app.notification2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver

import app.compose.internal.m0_2
import app.compose.internal.n_2

import c0.f0_2
import c0.h_2
import c0.i
import c0.y_2

import androidx.compose.ui.layout.Remeasurement

import app.receipt.m_2


import app.compose.locals.z2_2

import g0.k0_2

import g4.d_2

import h.h0_2

import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.MissingFormatArgumentException

import k.e0_2
import k.g_2
import k.k_2
import k.x_2

import k0.n0

import l.f2_2
import l.v2_2
import l.y0_2

import app.ui.screens2.j_2

import n2.j0_2

import org.json.JSONArray
import org.json.JSONException

import ra.e_2
import ra.f_2

import androidx.compose.ui.text.input.TextFieldValue

import androidx.compose.runtime.MutableFloatState
import u0.g
import androidx.compose.runtime.MutableIntState
import u0.h
import kotlinx.coroutines.CancellableContinuation

class NotificationParams : n_2, d_2, f2_2, x_2, k_2, y0_2, md.a_2, e_2, f_2, o9.b_2 {
    /**
     * A method whose cast does not match the stored object throws, and null fails every non-null
     * cast.
     */
    @JvmField
    var wrapped: Any? = null

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    /**
     * Kind 22 stores a new ld.a_2, the object that clear, q and l call get, set and remove on;
     * other kinds store an empty HashSet.
     */
    constructor(kind: Int) {
        when (kind) {
            22 -> {
                ThreadLocal<Any>()
                wrapped = ld.a_2()
            }
            else -> wrapped = HashSet<Any>()
        }
    }

    /**
     * Rejects null with NullPointerException("data") and keeps a new Bundle with the same
     * mappings, so later changes to the caller's bundle are not seen.
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            throw NullPointerException("data")
        }
        wrapped = Bundle(bundle)
    }

    constructor()

    companion object {
        private const val TAG = "NotificationParams"

        private const val NOTIFICATION_PREFIX = "gcm.n."
        private const val NOTIFICATION_PREFIX_OLD = "gcm.notification."
        private const val INLINE_NOTIFICATION_PRESENT = "gcm.n.e"
        private const val EVENT_TIME = "gcm.n.event_time"
        private const val NOTIFICATION_LIGHT_SETTINGS = "gcm.n.light_settings"
        private const val NOTIFICATION_VIBRATE_TIMINGS = "gcm.n.vibrate_timings"
        private const val FROM_KEY = "from"

        @JvmField
        @Volatile
        var instance: NotificationParams? = null

        // Strips only the current prefix: gcm.n.title becomes title, while gcm.notification.title
        // is unchanged; the shown code uses it only for log text.
        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith(NOTIFICATION_PREFIX)) key.substring(NOTIFICATION_PREFIX.length) else key
        }

        /**
         * Returns true when the bundle marks itself as a notification through `gcm.n.e`
         * or its old-prefixed form.
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // The old key is derived by replacement, gcm.n.e becoming gcm.notification.e; only the
            // exact string "1" counts, so "true" gives false.
            return "1" == bundle.getString(INLINE_NOTIFICATION_PRESENT) ||
                    "1" == bundle.getString(
                INLINE_NOTIFICATION_PRESENT.replace(
                    NOTIFICATION_PREFIX,
                    NOTIFICATION_PREFIX_OLD
                )
            )
        }
    }

    /**
     * Uses getString, so gcm.n.title reads gcm.n.title_loc_key, or gcm.notification.title_loc_key
     * when only that exists.
     */
    fun getLocalizationKey(keyPrefix: String): String? {
        return getString(keyPrefix + "_loc_key")
    }

    /**
     * The component read by m1.f_2.d loses diffLeft + diffRight and the one read by m1.f_2.b loses
     * diffTop + diffBottom: 100 and 50 with diffs 10, 5, 20, 5 become 70 and 40.
     */
    fun resize(diffLeft: Float, diffTop: Float, diffRight: Float, diffBottom: Float) {
        val agent = wrapped as m_2

        val m = agent.w()

        val p = j_2.C(
            m1.f_2.d(agent.D()) - (diffRight + diffLeft),
            m1.f_2.b(agent.D()) - (diffBottom + diffTop)
        )

        // Written as !(x >= 0) so NaN is rejected as well as negatives; the throw comes before U
        // or r, leaving the agent unchanged.
        if (!(m1.f_2.d(p) >= 0.0f) || !(m1.f_2.b(p) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        agent.U(p)
        m.r(diffLeft, diffTop)
    }

    /**
     * Returns the string stored under [keyPrefix], or else the string resource named by its
     * localization key, formatted with its localization arguments when there are any.
     */
    fun getLocalizedString(resources: Resources, packageName: String, keyPrefix: String): String? {
        val localizedString: String? = getString(keyPrefix)
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }

        val resName = getLocalizationKey(keyPrefix)
        if (TextUtils.isEmpty(resName)) {
            return null
        }

        // getIdentifier returns 0 when packageName has no string resource of that name; this is
        // logged and gives null.
        val res = resources.getIdentifier(resName, "string", packageName)
        if (res == 0) {
            Log.w(
                TAG,
                "${stripNotificationPrefix(keyPrefix + "_loc_key")} resource not found: $keyPrefix Default value will be used."
            )
            return null
        }

        // Without _loc_args the resource is returned unformatted; args ["a", 3] would supply "a"
        // and "3" as format arguments.
        val args = getLocalizedArgs(keyPrefix)
        if (args == null) {
            return resources.getString(res)
        }
        try {
            return resources.getString(res, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                TAG, "Missing format argument for ${
                    stripNotificationPrefix(
                        keyPrefix
                    )
                }: ${Arrays.toString(args)} Default value will be used.",
                e
            )
            return null
        }
    }

    /**
     * Returns event_time as a long, or `null` if the field is not set or is not a number.
     */
    fun getEventTime(): Long? {
        // Missing or empty gives null silently; "12.5" is logged and gives null.
        val value: String? = getString(EVENT_TIME)
        return if (!TextUtils.isEmpty(value)) {
            try {
                value?.toLong()
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "Couldn't parse value of ${
                        NotificationParams.stripNotificationPrefix(
                            EVENT_TIME
                        )
                    }($value) into a long"
                )
                null
            }
        } else null
    }

    val vibrateTimings: LongArray?
        get() {
            val vibrateTimingsJsonArray = getJsonArray(NOTIFICATION_VIBRATE_TIMINGS)
                ?: return null

            return try {
                // An empty or one-element array throws here and is caught below, logged and turned
                // into null.
                if (vibrateTimingsJsonArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val len = vibrateTimingsJsonArray.length()
                val vibrateTimings = LongArray(len)

                for (index in 0 until len) {
                    // optLong yields 0 for a non-numeric element, so ["100", "x"] gives [100, 0].
                    vibrateTimings[index] = vibrateTimingsJsonArray.optLong(index)
                }

                vibrateTimings
            } catch (e: JSONException) {
                Log.w(
                    TAG,
                    "User defined vibrateTimings is invalid: $vibrateTimingsJsonArray. Skipping setting vibrateTimings."
                )
                null
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "User defined vibrateTimings is invalid: $vibrateTimingsJsonArray. Skipping setting vibrateTimings."
                )
                null
            }
        }

    /**
     * Returns light_settings for the message as an array of three numbers, the first being
     * the color, or `null` if [NOTIFICATION_LIGHT_SETTINGS] is not set or can not be parsed.
     */
    val lightSettings: IntArray?
        get() {
            val lightSettingsJsonArray = getJsonArray(NOTIFICATION_LIGHT_SETTINGS)
                ?: return null
            val result = IntArray(3)

            return try {
                // Exactly three elements: a color string for parseColor, then two numbers read
                // with optInt, which gives 0 for non-numeric entries.
                if (lightSettingsJsonArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }

                // parseColor throws IllegalArgumentException for text it cannot parse; that catch
                // and the BLACK check below share one log path, which includes the message.
                val color: Int =
                    Color.parseColor(lightSettingsJsonArray.optString(0))
                require(color != Color.BLACK) { "Transparent color is invalid" }

                result[0] = color // color
                result[1] = lightSettingsJsonArray.optInt(1)
                result[2] = lightSettingsJsonArray.optInt(2)
                result
            } catch (e: JSONException) {
                Log.w(
                    TAG,
                    "LightSettings is invalid: $lightSettingsJsonArray. Skipping setting LightSettings"
                )
                null
            } catch (e: IllegalArgumentException) {
                Log.w(
                    TAG,
                    "LightSettings is invalid: $lightSettingsJsonArray. ${e.message}. Skipping setting LightSettings"
                )
                null
            }
        }

    /**
     * Returns the int value stored under a key, or `null` if it is missing or not a number.
     */
    fun getInteger(key: String): Int? {
        // Missing or empty returns null without logging; "abc" or a value past the Int range is
        // logged and falls through to null.
        val field = getString(key)
        if (!TextUtils.isEmpty(field)) {
            try {
                return field?.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "Couldn't parse value of ${
                        NotificationParams.stripNotificationPrefix(
                            key
                        )
                    }($field) into an int"
                )
            }
        }
        return null
    }

    /**
     * Returns true if the value stored under a key is "1" or "true".
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // toBoolean is true only for "true" in any letter case and false for null, so "TRUE" and
        // "1" pass while "yes" or a missing key fail.
        return "1" == value || value.toBoolean()
    }

    fun getString(key: String): String? {
        val extras = wrapped as Bundle
        var key0 = key
        // The fallback applies only to an absent key beginning with gcm.n.; if the old form is
        // absent too, the original key is read and null returned.
        if (!extras.containsKey(key0) && key0.startsWith(NOTIFICATION_PREFIX)) {
            // fall back to the old prefix when only that one is present
            val oldKey = if (!key0.startsWith(NOTIFICATION_PREFIX)) {
                key0
            } else {
                key0.replace(NOTIFICATION_PREFIX, NOTIFICATION_PREFIX_OLD)
            }
            if (extras.containsKey(oldKey)) {
                key0 = oldKey
            }
        }
        return extras.getString(key0)
    }

    fun getJsonArray(key: String): JSONArray? {
        val field = getString(key)
        // Missing or empty returns null quietly; a JSON object or bare number is not an array,
        // throws, and is logged before null is returned.
        if (!TextUtils.isEmpty(field)) {
            try {
                return JSONArray(field)
            } catch (e: JSONException) {
                Log.w(
                    TAG, "Malformed JSON for key ${
                        NotificationParams.stripNotificationPrefix(
                            key
                        )
                    }: $field, falling back to default"
                )
            }
        }
        return null
    }

    fun getLocalizedArgs(keyPrefix: String): Array<String?>? {
        val jsonArgs = getJsonArray(keyPrefix + "_loc_args")
        if (jsonArgs == null) {
            return null
        }
        val result = arrayOfNulls<String>(jsonArgs.length())
        for (elementIndex in result.indices) {
            result[elementIndex] = jsonArgs.optString(elementIndex)
        }

        return result
    }

    fun noOp() {}

    /**
     * Copies the bundle, keeping only keys that start with `google.c.a.` and the `from` key.
     */
    fun filterBundle(): Bundle {
        // Iterates the original's keys while removing from the copy, so no set changes during its
        // own iteration; of google.c.a.e, from and gcm.n.title the first two stay.
        val extras = wrapped as Bundle
        val bundle = Bundle(extras)
        for (key in extras.keySet()) {
            if (!(key.startsWith("google.c.a.") || key == FROM_KEY)) {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * b is bracketed by r with the pivot's components, read by m1.c_2.d and m1.c_2.e, and r with
     * their negations; rotate does the same around c.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val agent = wrapped as m_2

        val m = agent.w()
        m.r(m1.c_2.d(pivot), m1.c_2.e(pivot))
        m.b(scaleX, scaleY)
        m.r(-m1.c_2.d(pivot), -m1.c_2.e(pivot))
    }

    /**
     * If j0_2.b accepts the result of n0.a, called with the two other flags false, n receives
     * k0_2.Cursor, otherwise k0_2.Selection.
     */
    fun updateCursor(input: TextFieldValue, position: Long, flag: Boolean, mode: z2_2) {
        (wrapped as n0).n(if (j0_2.b(
                n0.a(
                    wrapped as n0, input, position,
                    flag, false, mode, false
                )
            )
        ) k0_2.Cursor
        else k0_2.Selection)
    }

    override fun d(menu: k.m_2): Boolean {
        val wrapper = wrapped as l.k_2
        if (menu === wrapper.f) {
            return false
        }

        (menu as e0_2).A.javaClass
        return wrapper.h?.d(menu) ?: false
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun clear() {
        // Does nothing when no map is held; otherwise empties the map before calling remove on the
        // holder.
        val wrapped = wrapped as ld.a_2
        val map = wrapped.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            wrapped.remove()
        }
    }

    /**
     * Unknown codes, including 9, log an empty string; codes 6, 7 and 8 log at error level and
     * need error to be a Throwable or null, or the cast throws.
     */
    override fun h(code: Int, error: Any?) {
        val resultCodeString: String = when (code) {
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            2 -> "RESULT_ALREADY_INSTALLED"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            1 -> "RESULT_INSTALL_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 7 || code == 8 || code == 6) {
            Log.e("ProfileInstaller", resultCodeString, error as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCodeString)
        }
        (wrapped as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Unchecked because T is erased, so a wrong type fails only where the result is used as T, as
     * when e or p read h_2 fields.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Any.asType(): T {
        return this as T
    }

    fun rotate(angle: Float, pivot: Long) {
        val agent = wrapped as m_2

        val m = agent.w()
        m.r(m1.c_2.d(pivot), m1.c_2.e(pivot))
        m.c(angle)
        m.r(-m1.c_2.d(pivot), -m1.c_2.e(pivot))
    }

    fun translate(left: Float, top: Float) {
        (wrapped as m_2).w().r(left, top)
    }

    override fun k(menu: k.m_2, menuItem: k.o) {
        val wrapper = wrapped as g_2

        val handler = wrapper.i
        // A null token clears every pending callback on the handler, not only those for this menu.
        handler.removeCallbacksAndMessages(null)

        val entries = wrapper.k_3
        var index = -1
        for (position in 0 until entries.size) {
            // Matched by identity on b; an unknown menu returns after the handler was already
            // cleared, and the last entry leaves nextEntry null.
            if (menu === (entries[position] as k.f_2).b) {
                index = position
                break
            }
        }
        if (index == -1) return

        var nextEntry: k.f_2? = null
        if (index + 1 < entries.size) {
            nextEntry = entries[index + 1] as k.f_2
        }

        // Posted 200 ms ahead on the uptime clock with menu as token, which lets m cancel it by
        // removing that menu's callbacks.
        handler.postAtTime(
            k.e_2(this, nextEntry, menuItem, menu),
            menu, SystemClock.uptimeMillis() + 200L
        )
    }

    override fun i(index: Int) {
        val offsetState = wrapped as f0_2
        // 0f / n() is 0 for a finite non-zero n(), but NaN when n() returns 0; c.d receives that
        // value.
        val offset = 0f / offsetState.n()

        // Order: index into c.c and c.f, offset into c.d, c.e cleared, and only then k() on the
        // Remeasurement in x, if there is one.
        val c = offsetState.c

        (c.c as MutableIntState).h(index)

        (c.f as m0_2).a(index)

        (c.d as MutableFloatState).h(offset)
        c.e = null
        val value = offsetState.x.getValue() as Remeasurement?
        if (value != null) {
            (value as e2.j0_2).k()
        }
    }

    fun encodeByte(b: Byte) {
        (wrapped as Parcel).writeByte(b)
    }

    override fun a(): Int {
        return (wrapped as f0_2).l()
    }

    override fun o(): Int {
        return (wrapped as f0_2).e
    }

    override fun s(): Int {
        return (wrapped as f0_2).d
    }

    /**
     * Removes only what was posted with this menu as token, such as the delayed runnable scheduled
     * by k.
     */
    override fun m(menu: k.m_2, item: MenuItem) {
        (wrapped as g_2).let { km ->
            km.i.removeCallbacksAndMessages(menu)
        }
    }

    override fun e(): Int {
        return ((wrapped as f0_2).k().a.last() as i)
            .asType<h_2>().a
    }

    override fun t(index: Int, fraction: Float) {

    }

    fun encodeFloat(f1: Float) {
        (wrapped as Parcel).writeFloat(f1)
    }

    /**
     * Writes the unit type of a packed text unit as a byte (0, 1 or 2), followed by its
     * float value unless the type is 0.
     */
    fun encodeTextUnit(value: Long) {
        val type = z2.m_2.b(value)
        // Type 0 stays 0, 4294967296 maps to 1, 8589934592 to 2, and any other type also leaves 0.
        val isUnspecified = z2.n_2.a(type, 0L)
        var typeCode = 0
        if (!isUnspecified) {
            if (z2.n_2.a(type, 4294967296L)) {
                typeCode = 1
            } else if (z2.n_2.a(type, 8589934592L)) {
                typeCode = 2
            }
        }
        encodeByte(typeCode.toByte())
        // Recomputed from value rather than from typeCode, so the float is written for every
        // non-zero type.
        if (!z2.n_2.a(z2.m_2.b(value), 0L)) {
            encodeFloat(z2.m_2.c(value))
        }
    }

    override fun c(value: Any?) {
        (wrapped as Function1<Any?, Any?>).invoke(value)
    }

    override fun n(value: Int) {}

    override fun j(menu: k.m_2) {
        (wrapped as ActionMenuView).y?.let { md ->
            md.j(menu)
        }
    }

    override fun p(index: Int): Float {
        val wrappedState = wrapped as f0_2
        val item = wrappedState.let { we ->
            we.k().a.find { md ->
                (md as i).asType<h_2>().a == index
            }
        }

        if (item == null) {
            // An element whose a equals index returns its l; otherwise (index - j()) * (m() + c of
            // o's value) - c.d's float * n(): index 10, j() 4, m() 50, c 10, float 0.2, n() 60
            // give 6 * 60 - 12 = 348.
            val offset = (index - wrappedState.j()).toFloat() * (wrappedState.m() +
                    (wrappedState.o.value as y_2).c) -
                    (wrappedState.c.d as MutableFloatState).g() * wrappedState.n()
            return offset
        }

        return item.asType<h_2>().l
    }

    override fun q(): Map<*, *>? {
        // Returns a new HashMap, so changes by the caller leave the held map untouched; null when
        // nothing is held.
        val map = (wrapped as ld.a_2).get() as Map<*, *>?
        if (map != null) {
            @Suppress("UNCHECKED_CAST")
            return HashMap(map as Map<Any?, Any?>)
        }

        return null
    }

    override fun u(e: Exception) {
        (wrapped as CancellableContinuation<Any?>).z(null, null)
    }

    override fun get(): Any? {
        // Each call builds a new m_2 from the Context in c of the wrapped f.a_2 and fresh fb.f_2
        // and ba.f_2 instances.
        val context = (wrapped as f.a_2).c as Context
        val family = fb.f_2()
        val fontMatcher = ba.f_2()
        return m_2(context, family, fontMatcher, 15)
    }

    override fun g(menu: k.m_2, item: MenuItem): Boolean {
        // Without D the item is unhandled; otherwise toolbar.J gets the first chance, and only if
        // it declines does L receive the item with feature id 0, false when L is null.
        val listener = (wrapped as ActionMenuView).D
        if (listener != null) {
            val toolbar: Toolbar = (listener as v2_2).c
            val handled = if (toolbar.J.a(item)) {
                true
            } else {
                val menuItemListener = toolbar.L
                if (menuItemListener != null) {
                    (menuItemListener as h0_2).c.b.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun r(value: Int) {}

    override fun b(menu: k.m_2, flag: Boolean) {
        // For an e0_2 menu, c(false) runs on z.k() before the delegate h is told; a null h ends
        // the call there.
        if (menu is e0_2) menu.asType<e0_2>().z.k().c(false)
        (wrapped as l.k_2).h?.b(menu, flag)
    }

    override fun l(map: Map<*, *>?) {
        // Stores a new HashMap copy, so later changes by the caller do not reach the held map; a
        // null map stores null.
        @Suppress("UNCHECKED_CAST")
        val copy = if (map != null) HashMap(map as Map<Any?, Any?>) else null
        (wrapped as ld.a_2).set(copy)
    }
}
