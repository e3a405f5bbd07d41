// Stands for androidx.compose.runtime.ComposerImpl (R8: u0.q): a composer handing every call on to the runtime's own.
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
@file:Suppress("ClassName", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi

/**
 * Lowered code casts the composer it is handed to this class and calls ComposerImpl's members by
 * their R8 names. The runtime's ComposerImpl is final, so the composer the runtime passes is
 * wrapped ([wrap]) where it enters the project's code: composable lambdas ([c1.q_2]) and restart
 * scopes ([r1_2]). Everything else goes straight to [real].
 */
class q_2 private constructor(@JvmField val real: Composer) :
    n_2, Composer by real {

    override fun startRestartGroup(key: Int): Composer {
        real.startRestartGroup(key)
        return this
    }

    override fun endRestartGroup(): r1_2? = real.endRestartGroup()?.let { r1_2(it) }

    override fun equals(other: Any?): Boolean = other === this || (other is q_2 && other.real === real)

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The composer as lowered code holds it: the runtime's own one, wrapped once. */
        @JvmStatic
        fun wrap(composer: Composer): q_2 = composer as? q_2 ?: q_2(composer)
    }
}
