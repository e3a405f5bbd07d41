// Stands for AndroidX core's ContentInfoCompat (not served for the desktop): the built content, holding the platform ContentInfo.
package contentinfo

import app.lifecycle2.SpecFilterStore

class ContentResult(@JvmField val compat: SpecFilterStore) {
    override fun toString(): String = "ContentInfoCompat{${compat.value}}"
}
