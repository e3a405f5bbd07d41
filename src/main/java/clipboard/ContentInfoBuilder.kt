/*
 * Adapts a platform ContentInfo.Builder to ContentBuilderApi. A constructor sets the wrapped
 * builder. The setters pass it to ContentInfoHelper, and build wraps the finished ContentInfo in
 * SpecFilterStore and then ContentResult.
 */
package clipboard

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import contentinfo.ContentBuilderApi
import contentinfo.ContentResult
import app.lifecycle2.SpecFilterStore
import helpers.ContentInfoHelper
import org.w3c.dom.Node

open class ContentInfoBuilder : ContentBuilderApi {
    /**
     * Holds either the given Node or the object ContentInfoHelper.create returned; the setters and
     * build all cast it to ContentInfo.Builder.
     */
    @JvmField
    val builder: Any

    constructor(node: Node) : super() {
        this.builder = node
    }

    constructor(clip: ClipData, source: Int) : super() {
        this.builder = ContentInfoHelper.create(clip, source)
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoHelper.setUri(this.builder as ContentInfo.Builder, linkUri)
    }

    override fun setSourceFlags(flags: Int) {
        ContentInfoHelper.setFlags(this.builder as ContentInfo.Builder, flags)
    }

    /**
     * The platform builder's result is wrapped twice: SpecFilterStore inside, ContentResult
     * outside.
     */
    override fun build() =
        ContentResult(SpecFilterStore((this.builder as ContentInfo.Builder).build()))

    override fun setExtras(arFlags: Bundle) {
        ContentInfoHelper.setExtras(this.builder as ContentInfo.Builder, arFlags)
    }
}
