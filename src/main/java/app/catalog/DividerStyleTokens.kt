package app.catalog

/** A form top bar's back button content (promo.ui.ScreenContentFunction's navigation icon, kinds 21 to 24), wrapped once like [AreaFieldKeys]. */
object DividerStyleTokens {
    @JvmField val thinStyle: c1.q_2 = c1.q_2(ServiceScreenContent.BackOutlet, false, 362617139)
}
