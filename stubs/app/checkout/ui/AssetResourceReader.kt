// Stand-in for compose-resources' Android resource reader (org.jetbrains.compose.resources, Android only): the context's assets, opened on first use.
package app.checkout.ui

import android.content.Context
import android.content.res.AssetManager

class AssetResourceReader(context: Context) {
    val assetManager: Lazy<AssetManager> = lazy { context.assets }
}
