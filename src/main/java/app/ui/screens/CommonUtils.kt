/*
 * Collects stateless helpers that share no fields: a Compose amount keypad, thin steps that open
 * or close composer groups and then read a slot, a state value or a composition local, string
 * concatenation shortcuts, a releaser for closeable and platform resources, Koin factory builders,
 * a Ktor request builder and a name table for layout states. The only helper that calls another is
 * spacer, which delegates to layoutAndAppendInt. The composer steps end and start groups in a
 * fixed order and leave the last started group open, so each caller has to close the groups it was
 * handed.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.ui.screens

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.fragment.app.Fragment
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import androidx.compose.ui.graphics.Color
import io.ktor.client.request.HttpRequestBuilder
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import layout.Spacer as Container
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import androidx.compose.runtime.CompositionLocal
import runtime.StateHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import androidx.compose.ui.Modifier as UiModifier

/**
 * Holds no state, so any helper can be called from any thread or composition without setup.
 */
object CommonUtils {

    /**
     * The checkout sheet's amount keypad: [value] as Rupiah, keys 1-9, 00 and 0 handing their digits to
     * [onDigit], ⌫ running [onBackspace], and Simpan running [onConfirm]. Lowered (CheckoutSheetLambda).
     */
    @Suppress("UNCHECKED_CAST")
    fun RequestDraggableContent(
        value: Long, onDigit: Function1<*, *>, onBackspace: Function0<*>, onConfirm: Function0<*>, modifier: UiModifier?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.screens2.DashboardSectionsLowered.run(composer, 0) {
        // A null modifier falls back to the plain UiModifier companion, so the column still lays
        // out with no extra behaviour.
        androidx.compose.foundation.layout.Column(modifier ?: UiModifier) {
            // The amount is shown only as formatted text; the keypad never edits value itself.
            androidx.compose.material3.Text(
                receipt.CurrencyFormatter.formatRupiahLong(value),
                style = androidx.compose.material3.MaterialTheme.typography.headlineMedium,
            )
            // Four rows of three keys; "00" reaches onDigit as one two-character string, so the
            // caller decides how it grows the amount.
            for (keys in listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("00", "0", "⌫"))) {
                androidx.compose.foundation.layout.Row {
                    for (key in keys) {
                        // ⌫ is the only key that skips onDigit, and each key gets weight 1f, so
                        // the three buttons split the row evenly.
                        androidx.compose.material3.TextButton(
                            { if (key == "⌫") onBackspace() else (onDigit as (String) -> Any?)(key) },
                            UiModifier.weight(1f),
                        ) { androidx.compose.material3.Text(key) }
                    }
                }
            }
            // onConfirm receives nothing, so the caller must already hold the amount it wants
            // saved.
            androidx.compose.material3.Button({ onConfirm() }, UiModifier.fillMaxWidth()) {
                androidx.compose.material3.Text("Simpan")
            }
        }
    }

    /** Closes the previous remember group (with [flag]) and opens the next under [key], returning its slot. */
    fun nextRememberedValue(composer: u0.q_2, flag: Boolean, key: Int): Any? {
        composer.r(flag)
        composer.Z(key)
        return composer.P()
    }

    /** The same step as [nextRememberedValue] for Java callers holding the lowered composer (ScreenContent). */
    @JvmStatic
    fun nextGroupRememberedValue(composer: runtime.Composer, flag: Boolean, key: Int): Any? {
        composer.r(flag)
        composer.Z(key)
        return composer.P()
    }

    /**
     * Note the order: prefix, then a, then suffix, then b, so concatMixed("x=", 1, 2, ",") gives
     * "x=1,2".
     */
    fun concatMixed(prefix: String, a: Int, b: Int, suffix: String): String {
        return StringBuilder(prefix).append(a).append(suffix).append(b).toString()
    }

    fun plusStrings(prefix: String, suffix: String): String {
        return prefix + suffix;
    }

    fun applyBoolAndLayout(f: Float, modifier: UiModifier, composer: UiComposer, composerImpl: UiComposerImpl, z: Boolean): Unit {
        // The group is ended with z before the Container is placed, so the spacer falls after that
        // group.
        composerImpl.endGroup(z)
        Container(d_2.e(modifier, f), composer)
    }

    fun releaseResource(closeable: AutoCloseable?) {
        // Null matches none of the type checks and reaches the else branch, which throws
        // IllegalArgumentException.
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is ExecutorService -> {
                // The shared common pool is left running; any other executor is shut down and
                // awaited in one-day waits until it terminates.
                if (closeable !== ForkJoinPool.commonPool()) {
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                // Only the first interrupt escalates to shutdownNow; the wait then
                                // continues, and the interrupt flag is restored afterwards.
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) Thread.currentThread().interrupt()
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }

    fun checkIsNull(obj: Any?) {
        // Passes silently only for null; any other value throws ClassCastException.
        if (obj != null) throw ClassCastException()
    }

    fun emitIntsAndCheck(composer: UiComposerImpl, value1: Int, value2: Int, function: Function1<*, *>): Boolean {
        // Opens two nested groups, outer value1 then inner value2, and leaves both open; the
        // result is whatever composer.changed reports for function.
        composer.startGroup(value1)
        composer.startGroup(value2)
        return  composer.changed(function)
    }

    fun emitThreeBools(composer: UiComposerImpl, z1: Boolean, z2: Boolean, z3: Boolean) {
        // Closes three groups in the order given, each with its own flag.
        composer.endGroup(z1)
        composer.endGroup(z2)
        composer.endGroup(z3)
    }

    @JvmStatic
    fun concatPair(prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(suffix).toString()
    }

    fun concatWithParts(prefix: String, a: Int, b: Int, middle: String, suffix: String): String {
        // Builds prefix, a, middle, b, suffix, so ("[", 1, 2, "..", "]") gives "[1..2]".
        return StringBuilder(prefix).append(a).append(middle).append(b).append(suffix).toString()
    }

    @JvmStatic
    fun newCheckedBuilder(value: String?, message: String): StringBuilder {
        // Throws when value is null, with message used as the parameter name; the returned builder
        // is always empty and holds nothing from value.
        Intrinsics.checkNotNullParameter(value, message)
        return StringBuilder()
    }

    fun concatWithObject(prefix: String, value: Fragment?, suffix: String): String {
        // A null fragment is appended as the text "null" by StringBuilder.
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun emitBoolInt(composer: UiComposerImpl, z: Boolean, value: Int): Any? {
        // Ends the current group with z, opens group value, and returns the next slot from inside
        // that new group.
        composer.endGroup(z)
        composer.startGroup(value)
        return composer.nextSlot()
    }

    fun appendIntAndChar(builder: StringBuilder, number: Int, ch: Char): String {
        // Mutates builder and returns its whole contents, so a builder holding "a" with 5 and ':'
        // yields "a5:".
        builder.append(number)
        builder.append(ch)
        return builder.toString()
    }

    fun <T> createFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        // Wraps the definition in a factory that makes a new instance per request and indexes it
        // under its primary type in module.
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    fun <T> createSingleton(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        // The same as createFactory but with a factory that keeps one shared instance.
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    fun pairWith(l: Long, s: String): Pair<String, Color> {
        // The string comes first in the pair; the Long is passed to Color unchanged.
        return s to Color(l)
    }

    fun layoutWithPadding(modifier: UiModifier, f: Float, composer: UiComposerImpl, key: CompositionLocal<*>): Any? {
        // Places the Container first, then returns the current value of key read through
        // composer.consume.
        Container(d_2.e(modifier, f), composer)
        return composer.consume(key)
    }

    fun buildRequest(function: Function1<HttpRequestBuilder, Unit>): HttpRequestBuilder {
        // The builder starts empty, function configures it in place, and the same builder is
        // returned.
        val builder = HttpRequestBuilder()
        function.invoke(builder)
        return builder
    }

    fun <T : Any> readStateValue(composer: UiComposerImpl, z: Boolean, i: Int, state: StateHolder<T?>): Any? {
        // Ends one group and opens group i before reading state; the value may be null.
        composer.endGroup(z)
        composer.startGroup(i)
        return state.value
    }

    fun emitIntPair(composer: UiComposerImpl, i: Int, i2: Int): Any? {
        // Opens group i then group i2, leaving both open, and returns the next slot inside i2.
        composer.startGroup(i)
        composer.startGroup(i2)
        return composer.nextSlot()
    }

    fun describeState(i: Int): String {
        // Codes 1 to 5 map to layout phase names; any other code, including 0, returns the text
        // "null", not a null reference.
        return when (i) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    fun newBuilderWith(prefix: String, first: String, second: String): StringBuilder {
        // Returns the builder rather than a string, so callers can keep appending.
        return StringBuilder(prefix).append(first).append(second)
    }

    /**
     * Appends in place and returns the full contents, including anything already in builder.
     */
    fun appendThree(builder: StringBuilder, a: String, b: String, c: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }

    fun layoutAndAppendInt(modifier: UiModifier, f: Float, composer: UiComposer, composerImpl: UiComposerImpl, i: Int) {
        // Unlike applyBoolAndLayout, the Container is placed before a group opens, and group i is
        // left open.
        Container(d_2.e(modifier, f), composer)
        composerImpl.startGroup(i)
    }

    /** The same outline as [layoutAndAppendInt], under the name the order sections call it by. */
    fun spacer(modifier: UiModifier, f: Float, composer: UiComposer, composerImpl: UiComposerImpl, i: Int) =
        layoutAndAppendInt(modifier, f, composer, composerImpl, i)

    fun computeSizeSum(value: Int, a: Int, b: Int, c: Int): Int {
        // Adds the varint byte size of value to a, b and c; value 300 takes 2 bytes, so (300, 1,
        // 2, 3) gives 8.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + a + b + c
    }

    /**
     * Appends in place and returns the full contents of builder.
     */
    fun appendTwo(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

}
