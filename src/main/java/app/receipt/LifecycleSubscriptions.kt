/*
 * Uses two untyped fields, delegate and subscriptions, whose contents depend on the constructor,
 * and each method casts them to the types it needs. Built from a p_2, it adapts essenty Lifecycle
 * callbacks: subscribe wraps each callback in a LifecycleObserverAdapter, keeps it in a HashMap
 * keyed by that callback and passes it to a on the delegate. unsubscribe takes the adapter back
 * out of the map and passes it to b. Other forms apply metadata spans to text, look up item
 * changes or query work tags.
 */
package app.receipt

import android.app.AlertDialog
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.p_2
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.w_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.auth4.SpanFactory
import app.db.SqlQuery
import app.dialog.DialogHost
import app.emoji.MetadataSpan
import app.emoji.SpanMetadata
import app.emoji.SpanProcessCallback
import app.emoji.SpannableHolder
import app.lifecycle.ComponentLifecycle
import app.lifecycle.LifecycleObserverAdapter
import com.arkivanov.essenty.lifecycle.Lifecycle
import app.pointer.ItemChange
import app.pointer.ItemIds
import app.textinput.ActionItem
import app.ui.screens3.UiComposables
import app.ui4.EventHandler
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackEvent
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.NoWhenBranchMatchedException

class LifecycleSubscriptions : ComponentLifecycle, SpanProcessCallback {

    var subscriptions: Any? = null
    var delegate: Any? = null

    constructor(delegate: p_2) {
        this.delegate = delegate
        subscriptions = HashMap<Any?, Any?>()
    }

    constructor()

    constructor(host: DialogHost?, dialog: AlertDialog?) {
        subscriptions = host
        delegate = dialog
    }

    constructor(startEvent: BackEvent, endEvent: BackCallback?) {
        delegate = startEvent
        subscriptions = endEvent
    }

    constructor(obj: Any?, obj2: Any?) {
        delegate = obj
        subscriptions = obj2
    }

    /**
     * A value of 7 gives two immutable empty lists. Any other value gives two empty
     * insertion-ordered maps.
     */
    constructor(i: Int) {
        when (i) {
            7 -> {
                subscriptions = Collections.EMPTY_LIST
                delegate = Collections.EMPTY_LIST
            }
            else -> {
                delegate = LinkedHashMap<Any?, Any?>()
                subscriptions = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    override fun getSpannable(): SpannableHolder? {
        return delegate as SpannableHolder?
    }

    /**
     * Returns true on every path. A style whose flags have bit 4 set is skipped: for flags 5, 5
     * and 4 is 4, so no span is added. Otherwise the first call wraps the text in a
     * SpannableHolder, reusing the text itself when it is already Spannable, and later calls add
     * their spans to that same holder.
     */
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, textStyle: SpanMetadata): Boolean {
        if ((textStyle.flags and 4) > 0) {
            return true
        }
        if ((delegate as SpannableHolder?) == null) {
            delegate = SpannableHolder(if (sequence is Spannable) sequence else SpannableString(
                sequence
            ))
        }
        // Fails when no span factory is set.
        (subscriptions as SpanFactory).javaClass
        (delegate as SpannableHolder).setSpan(MetadataSpan(textStyle), start, end, 33)
        return true
    }

    /**
     * Scans the changes in order and stops at the first one whose id matches l by ItemIds.same.
     * When nothing matches, the result is false.
     */
    fun hasActiveItem(l: Long): Boolean {
        var next: ItemChange? = null
        val iterator = ((subscriptions as ActionItem).changes as List<*>).iterator()
        while (true) {
            if (iterator.hasNext()) {
                val next2 = iterator.next() as ItemChange
                if (ItemIds.same(next2.id, l)) {
                    next = next2
                    break
                }
            } else {
                break
            }
        }
        val change = next
        return change?.active ?: false
    }

    /**
     * The single placeholder is bound to null when str is null. The cursor is closed and the query
     * released in finally, even if reading throws, and null tags stay null in the list.
     */
    fun getTagsForWorkSpecId(str: String?): ArrayList<String?> {
        val c1: WorkDatabase = delegate as WorkDatabase_Impl
        val query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (str == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, str)
        }
        c1.b()
        val runRawQuery = UiComposables.runRawQuery(c1, query)
        try {
            val arrayList = ArrayList<String?>(runRawQuery.count)
            while (runRawQuery.moveToNext()) {
                arrayList.add(if (runRawQuery.isNull(0)) null else runRawQuery.getString(0))
            }
            return arrayList
        } finally {
            runRawQuery.close()
            query.release()
        }
    }

    /**
     * Maps ordinals 0 to 4 of c onto DESTROYED through RESUMED in order, so ordinal 3 gives
     * STARTED. Any other ordinal throws.
     */
    override fun getState(): Lifecycle.State {
        return when ((delegate as w_2).c.ordinal) {
            0 -> Lifecycle.State.DESTROYED
            1 -> Lifecycle.State.INITIALIZED
            2 -> Lifecycle.State.CREATED
            3 -> Lifecycle.State.STARTED
            4 -> Lifecycle.State.RESUMED
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A callback that is already in the map raises IllegalStateException, so each callback is
     * registered at most once.
     */
    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        if ((subscriptions as HashMap<Any?, Any?>).containsKey(callbacks)) {
            throw IllegalStateException("Already subscribed")
        }
        val observer = LifecycleObserverAdapter(callbacks, EventHandler(1, this, callbacks))
        (subscriptions as HashMap<Any?, Any?>).put(callbacks, observer)
        (delegate as p_2).a(observer)
    }

    /**
     * A callback that was never subscribed, or was already removed, is ignored because remove
     * returns null.
     */
    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        ((subscriptions as HashMap<Any?, Any?>).remove(callbacks) as LifecycleObserver?)?.let {
            (delegate as p_2).b(it)
        }
    }

}
