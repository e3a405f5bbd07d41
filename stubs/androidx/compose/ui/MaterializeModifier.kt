// Stands for androidx.compose.ui.materializeModifier, which the library publishes only for its inline Layout (Kotlin sources can't name it): hands on to g1.a_2.c.
@file:JvmName("MaterializeModifierShim")

package androidx.compose.ui

import androidx.compose.runtime.Composer

/** Composer.materializeModifier(modifier), as lowered Layout calls it. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = g1.a_2.c(modifier, this)

/** The same, with the composer first, as lowered Column content (ContentLambda, kind 11) calls it. */
fun materialize(composer: Composer, modifier: Modifier): Modifier = g1.a_2.c(modifier, composer)
