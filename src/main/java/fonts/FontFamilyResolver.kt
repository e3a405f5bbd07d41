package fonts

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.util.Log
import androidx.compose.ui.text.font.GenericFontFamily
import font.FontResolver
import androidx.compose.ui.text.font.FontWeight
import app.ui.compose2.ItemCandidate
import matching.CharMatcher
import numbers.NumberFormats
import provider.TypefaceProvider
import styles.StyleUtils

open class FontFamilyResolver : TypefaceProvider, CharMatcher, FontResolver {

    companion object {

        @JvmStatic
        fun collectFamilyNames(
            set: LinkedHashSet<String>,
            list: List<ItemCandidate>
        ) {
            for (e in list) {
                // Pre-order walk; the LinkedHashSet keeps first-seen order and drops repeated
                // names.
                set += e.name
                collectFamilyNames(set, e.children)
            }
        }

        /**
         * Filters a single [item] tree using direct recursion.
         *
         * This method prunes the tree by removing branches that do not
         * contain any leaves present in [allowedNames].
         * It recursively traverses children and only keeps nodes
         * that are either:
         * - a leaf whose name exists in [allowedNames], or
         * - a node with at least one surviving child.
         *
         * The original [ItemCandidate] instance is never mutated.
         * Every kept node with children is copied with its surviving children.
         *
         * @param item the root item to filter
         * @param allowedNames set of leaf names that should be kept
         * @return the filtered tree,
         *         or `null` if no part of the tree should be kept
         */
        @JvmStatic
        fun filterFamilyTree(
            item: ItemCandidate,
            allowedNames: Set<String>
        ): ItemCandidate? {

            // Base case: leaf node
            if (item.children.isEmpty()) {
                // A kept leaf is returned as the same instance, not copied.
                return if (item.name in allowedNames) item else null
            }

            // Recursive case: filter children
            val filteredChildren =
                item.children.mapNotNull { filterFamilyTree(it, allowedNames) }

            // Prune empty branches
            return if (filteredChildren.isNotEmpty())
                item.copy(children = filteredChildren)
            else null
        }

        /**
         * Null gives null; if what remains after stripping is empty or unparsable, the result is
         * also null.
         */
        @JvmStatic
        fun parseSanitizedDouble(value: String?): Double? =
            value?.let { NumberFormats.strippedCharacters.replace(it, "") }?.toDoubleOrNull()

        @JvmStatic
        fun findMatchingSignature(
            packageInfo: PackageInfo,
            vararg candidates: SignatureData
        ): SignatureData? {
            val signatures = packageInfo.signatures ?: return null
            // Any count other than exactly one, zero included, yields no match.
            if (signatures.size != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                return null
            }
            val signature = RawSignatureData(packageInfo.signatures[0].toByteArray())
            // The first candidate equal to the raw signature wins, in argument order.
            for (candidate in candidates) {
                if (candidate == signature) {
                    return candidate
                }
            }
            return null
        }

        @JvmStatic
        fun isGoogleSigned(packageInfo: PackageInfo?): Boolean {
            // A null package, or any package but these two, may match every listed certificate.
            // These two may do so only when a 0x81 flag is set, otherwise only the first
            // certificate counts.
            val allowAllSignatures =
                if (packageInfo == null || "com.android.vending" != packageInfo.packageName && "com.google.android.gms" != packageInfo.packageName) {
                    true
                } else {
                    // 0x81: system app or updated system app
                    val applicationInfo: ApplicationInfo? = packageInfo.applicationInfo
                    applicationInfo != null && (applicationInfo.flags and 0x81) != 0
                }
            // A null package or absent signatures gives false without matching.
            return packageInfo?.signatures != null && (if (allowAllSignatures) {
                findMatchingSignature(packageInfo, *GoogleSignatures.certificates)
            } else {
                findMatchingSignature(packageInfo, GoogleSignatures.certificates[0])
            }) != null
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            styleFlags: Int
        ): Typeface {
            // Typeface.DEFAULT is returned only when flags are zero, weight is Normal and no
            // family is named; an empty name counts as none.
            return if (styleFlags == 0 && weight == FontWeight.Normal && familyName.isNullOrEmpty()) {
                // Default case, device standard font
                Typeface.DEFAULT
            } else {
                val typefaceStyle = StyleUtils.fontFlags(weight, styleFlags)
                if (!familyName.isNullOrEmpty()) {
                    Typeface.create(familyName, typefaceStyle)
                } else {
                    Typeface.defaultFromStyle(typefaceStyle)
                }
            }
        }

        @JvmField
        var instance: FontFamilyResolver? = null
    }

    override fun defaultTypeface(fontWeight: FontWeight, fontVariationSettings: Int): Typeface {
        return createTypeface(null, fontWeight, fontVariationSettings)
    }

    override fun resolveTypeface(
        fontFamily: GenericFontFamily,
        fontWeight: FontWeight,
        fontVariationSettings: Int
    ): Typeface? {
        // Buckets by hundreds with truncating division: 350 gives 3 and sans-serif-light, 500
        // gives sans-serif-medium, 700 gives sans-serif. Weights of 1100 and up, or below -99,
        // fall to sans-serif.
        val fontFamilyName = when (fontWeight.weight / 100) {
            in 0..<2 -> "sans-serif-thin"

            in 2..<4 -> "sans-serif-light"

            4 -> "sans-serif"

            5 -> "sans-serif-medium"

            in 6..<8 -> "sans-serif"

            in 8..10 -> "sans-serif-black"

            else -> "sans-serif"
        }

        return if (fontFamilyName.isNotEmpty()) {
            createTypeface(
                fontFamilyName,
                fontWeight,
                fontVariationSettings
            ).let { typeface ->
                if (typeface == Typeface.create(
                        Typeface.DEFAULT,
                        StyleUtils.fontFlags(fontWeight, fontVariationSettings)
                    )
                    || typeface == createTypeface(null, fontWeight, fontVariationSettings)
                ) {
                    // A named family that comes back equal to the default typeface for the same
                    // style counts as unresolved, so the call falls back to sans-serif below.
                    null
                } else {
                    typeface
                }
            }
        } else {
            null
        } ?: createTypeface("sans-serif", fontWeight, fontVariationSettings)
    }

    /**
     * Always false unless a subclass overrides it.
     */
    open fun matches(sequence: CharSequence): Boolean = false
}
