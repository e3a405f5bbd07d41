package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI view model: one state flow built from the initial state, intents handled one by one,
 * one-shot effects delivered to every collector then running (a screen's messages and its form's go-back both see a
 * save), kept for the next collector while none runs. Subclasses give the initial state (createInitialState or
 * initialState) and handle intents (handleIntent or onIntent).
 */
abstract class BaseViewModel<S : UiState, I : UiIntent, E : UiEffect> : ViewModel() {
    private val mutableState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }
    private val pendingEffects = ArrayDeque<E>()
    private val effectInboxes = mutableListOf<Channel<E>>()

    val state: StateFlow<S> get() = mutableState.asStateFlow()
    val uiState: StateFlow<S> get() = state
    val effects: Flow<E> = flow {
        val inbox = Channel<E>(Channel.UNLIMITED)
        synchronized(effectInboxes) {
            while (pendingEffects.isNotEmpty()) inbox.trySend(pendingEffects.removeFirst())
            effectInboxes += inbox
        }
        try {
            for (effect in inbox) emit(effect)
        } finally {
            // What the last collector leaves unread waits for the next one.
            synchronized(effectInboxes) {
                effectInboxes -= inbox
                if (effectInboxes.isEmpty()) while (true) pendingEffects.addLast(inbox.tryReceive().getOrNull() ?: break)
            }
        }
    }
    val effect: Flow<E> get() = effects
    val currentState: S get() = mutableState.value

    /** A subclass overrides this or [initialState]. */
    open fun createInitialState(): S = initialState()

    /** A subclass overrides this or [createInitialState]. */
    open fun initialState(): S = createInitialState()

    open fun handleIntent(intent: I) = onIntent(intent)

    /** Callers send through either name: this reaches a subclass's [handleIntent]; a view model overriding neither takes none. */
    open fun onIntent(intent: I) { if (handlesIntents) handleIntent(intent) }

    private val handlesIntents by lazy { javaClass.getMethod("handleIntent", UiIntent::class.java).declaringClass != BaseViewModel::class.java }

    fun dispatch(intent: I) = handleIntent(intent)

    fun send(intent: I) = handleIntent(intent)

    fun currentState(): S = currentState

    fun state(): S = currentState

    fun setState(reducer: S.() -> S) = mutableState.update(reducer)

    fun updateState(reducer: S.() -> S) = setState(reducer)

    fun reduce(reducer: S.() -> S) = setState(reducer)

    fun emit(reducer: S.() -> S) = setState(reducer)

    fun sendEffect(effect: E) {
        synchronized(effectInboxes) {
            if (effectInboxes.isEmpty()) pendingEffects.addLast(effect) else effectInboxes.forEach { it.trySend(effect) }
        }
    }

    fun emitEffect(effect: E) = sendEffect(effect)

    fun error(effect: E) = sendEffect(effect)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
