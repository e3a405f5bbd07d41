package app.receipt2

/**
 * One-off events of the goods receipt screens.
 */
abstract class UiEffect : app.mvi.UiEffect
