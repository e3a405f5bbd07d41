// Stands for androidx.compose.runtime.Composer (R8: u0.n); its members are in runtime.Composer.
@file:Suppress("ClassName", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package u0

/** The composer as lowered code holds it: see runtime.Composer. */
interface n_2 : runtime.ComposeContextImpl
