package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Product

/** A lazy list's content type for the entry at an index, in the argument order of Delivery's product list (kind first). */
fun ContentTypeOf(kind: Int, items: List<*>, contentType: (Any?) -> Any?): (Int) -> Any? =
    IndexedContentType(kind, items, contentType)

/** One product of the product list (Delivery branch 2): its name and SKU; a tap hands it to [onProductClick]. */
class ProductItemContent(private val kind: Int, private val products: List<*>, private val onProductClick: Function1<*, *>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val product = products[index] as Product
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { (onProductClick as (Any?) -> Any?)(product) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(product.name, style = MaterialTheme.typography.bodyLarge)
                Text(product.sku, style = MaterialTheme.typography.bodySmall)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
