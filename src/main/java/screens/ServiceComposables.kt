package screens

import androidx.compose.runtime.Composer
import app.catalog.AreaFieldKeys

/** The service search field's slots, the first commit's outlet-services ones ([AreaFieldKeys]): its label and its leading search icon. */
object ServiceComposables {
    @JvmField val label: Function2<Composer, Int, Unit> = AreaFieldKeys.searchOutlet
    @JvmField val leadingIcon: Function2<Composer, Int, Unit> = AreaFieldKeys.searchButton
}
