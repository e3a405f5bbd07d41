/*
 * Draws one form-field icon chosen by kind, as a Function2 over Composer and Int. The override
 * wraps the composable invoke in a lambda and calls it through the lowered signature, and the
 * composable invoke picks a branch by kind. Five branches read a vector from a holder object; only
 * while that holder is null do they build the vector path by path, store it and use it. Kinds 2
 * and 3 take AppIcons.personIcon() instead, and every branch ends by passing the vector to Icon2
 * with a tint from LocalAppColors.
 */
package app.form2

import androidx.compose.runtime.Composable
import app.compose.theme.ColorPalette
import androidx.compose.ui.graphics.SolidColor
import material.Icon2
import app.compose.material.LocalAppColors
import app.compose.vectors.ImageVectorBuilder
import app.compose.vectors.addPath
import app.compose.vectors.build
import app.ui.screens2.AppComposables
import app.ui.screens2.AppIcons
import app.ui.screens2.AppScreens
import app.ui.screens2.AppUi
import app.ui.screens2.AppUiUtils
import app.ui.screens2.ErrorFactory
import format.IconPathBuilder

/**
 * kind is not range-checked: 0 to 5 select their own branches, and every other value, including
 * negatives, falls to the postal-code branch.
 */
class FormIcons(val kind: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    companion object{
        /**
         * One shared instance per kind, so callers can pass these objects instead of constructing
         * new ones; each number matches a branch of the when in content.
         */
        @JvmField val ACCOUNT_BALANCE = FormIcons(0)
        @JvmField val EMAIL = FormIcons(1)
        @JvmField val NAME = FormIcons(2)
        @JvmField val BUSINESS_NAME = FormIcons(3)
        @JvmField val NOTES = FormIcons(4)
        @JvmField val PHONE = FormIcons(5)
        @JvmField val POSTAL_CODE = FormIcons(6)
    }

    /** The lowered form the fields' icon holders (the `*StyleHolder`s) run it in. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // this() resolves to the no-argument composable invoke rather than to this override, and
        // changed is passed through unchanged to the lowered call.
        val body: @Composable () -> Unit = { this() }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * A composable invoke() lowers to a JVM method taking Composer and Int, the same signature as
     * the override above, so the separate JVM name keeps the two from clashing.
     */
    @JvmName("content")
    @Composable
    operator fun invoke(){
        when(kind){
            0->{
                // The elvis reads the holder, and the run block executes only while the holder is
                // null. The path work therefore happens on the first composition that finds no
                // vector, and later compositions reuse the stored one.
                val imageVector = AppScreens.spareIconSlotN ?: run {
                    // The numeric arguments are identical in every builder in this file; only the
                    // name string differs between them.
                    val builder = ImageVectorBuilder("Rounded.AccountBalance", 24f, 24f, 24f, 24f, false, 96)
                    val fill = SolidColor(ColorPalette.Black)
                    // Five subpaths, each opened by moveTo and ended by closePath, go into one
                    // path object, so they all share the single fill added below.
                    val path = IconPathBuilder(2).apply {
                        moveTo(4f, 11.5f)
                        addArcVertical(4f)
                        addCubicCurve(0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
                        addQuadCurve(7f, 16.33f, 7f, 15.5f)
                        addArcVertical(-4f)
                        addCubicCurve(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        addQuadCurve(4f, 10.67f, 4f, 11.5f)
                        closePath()
                        moveTo(10f, 11.5f)
                        addArcVertical(4f)
                        addCubicCurve(0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
                        addSmoothQuadCurve(1.5f, -0.67f, 1.5f, -1.5f)
                        addArcVertical(-4f)
                        addCubicCurve(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        addSmoothQuadCurve(-1.5f, 0.67f, -1.5f, 1.5f)
                        closePath()
                        moveTo(3.5f, 22f)
                        addVerticalLine(16f)
                        addCubicCurve(0.83f, 0f, 1.5f, -0.67f, 1.5f, -1.5f)
                        addSmoothQuadCurve(-0.67f, -1.5f, -1.5f, -1.5f)
                        addVerticalLine(-16f)
                        addCubicCurve(-0.83f, 0f, -1.5f, 0.67f, -1.5f, 1.5f)
                        addQuadCurve(2.67f, 22f, 3.5f, 22f)
                        closePath()
                        moveTo(16f, 11.5f)
                        addArcVertical(4f)
                        addCubicCurve(0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f)
                        addSmoothQuadCurve(1.5f, -0.67f, 1.5f, -1.5f)
                        addArcVertical(-4f)
                        addCubicCurve(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        addSmoothQuadCurve(-1.5f, 0.67f, -1.5f, 1.5f)
                        closePath()
                        moveTo(10.57f, 1.49f)
                        relativeMoveTo(-7.9f, 4.16f)
                        addCubicCurve(-0.41f, 0.21f, -0.67f, 0.64f, -0.67f, 1.1f)
                        addRelativeCubic(
                            2f,
                            7.44f,
                            2.56f,
                            8f,
                            3.25f,
                            8f
                        )
                        addVerticalLine(16.51f)
                        addRelativeCubic(
                            20.44f,
                            8f,
                            21f,
                            7.44f,
                            21f,
                            6.75f
                        )
                        addCubicCurve(0f, -0.46f, -0.26f, -0.89f, -0.67f, -1.1f)
                        relativeMoveTo(-7.9f, -4.16f)
                        addCubicCurve(-0.58f, -0.31f, -1.28f, -0.31f, -1.86f, 0f)
                        closePath()
                    }
                    // Adds the finished node list with the black fill; build on the next line then
                    // turns the builder into the vector.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    val img = builder.build()
                    // Storing the vector is what lets later compositions skip the build; without
                    // it, this branch would rebuild the path on every recomposition.
                    AppScreens.spareIconSlotN = img
                    // The run block yields img, so the first composition shows the same instance
                    // it has just stored.
                    img
                }

                // The tint is read from the LocalAppColors composition local, so it follows the
                // colors the enclosing composition provides while the cached vector stays the
                // same.
                Icon2(
                    imageVector = imageVector,
                    contentDescription = "Bank Account",
                    tint = LocalAppColors.current.iconTint
                )
            }
            1->{
                // Each built icon has its own holder. Pointing two branches at the same holder
                // would make whichever icon is built first appear for both.
                val imageVector = AppUiUtils.cachedIcon ?: run {
                    val builder = ImageVectorBuilder("Rounded.Email", 24f, 24f, 24f, 24f, false, 96)
                    val fill = SolidColor(ColorPalette.Black)
                    // Creates the path builder with its starting segment
                    val path = io.ktor.http.c_2.s(20f, 4f, 4f, 4f).apply {
                        // This path has two subpaths: the first runs from the builder's starting
                        // segment to the first closePath, and the second is opened by moveTo.
                        addCubicCurve(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                        lineTo(2f, 18f)
                        addCubicCurve(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        addVerticalLine(16f)
                        addCubicCurve(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(22f, 6f)
                        addCubicCurve(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        closePath()
                        moveTo(19.6f, 8.25f)
                        relativeMoveTo(-7.07f, 4.42f)
                        addCubicCurve(-0.32f, 0.2f, -0.74f, 0.2f, -1.06f, 0f)
                        lineTo(4.4f, 8.25f)
                        addCubicCurve(-0.25f, -0.16f, -0.4f, -0.43f, -0.4f, -0.72f)
                        addCubicCurve(0f, -0.67f, 0.73f, -1.07f, 1.3f, -0.72f)
                        lineTo(12f, 11f)
                        relativeMoveTo(6.7f, -4.19f)
                        addCubicCurve(0.57f, -0.35f, 1.3f, 0.05f, 1.3f, 0.72f)
                        addCubicCurve(0f, 0.29f, -0.15f, 0.56f, -0.4f, 0.72f)
                        closePath()
                    }
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    val icon = builder.build()
                    AppUiUtils.cachedIcon = icon
                    icon
                }

                Icon2(
                    imageVector = imageVector,
                    contentDescription = "Email",
                    tint = LocalAppColors.current.iconTint
                )
            }
            2->{
                // Kinds 2 and 3 draw the same vector from AppIcons.personIcon() and differ only in
                // contentDescription; neither branch keeps a cache of its own.
                val imageVector = AppIcons.personIcon()
                Icon2(imageVector = imageVector, contentDescription = "Name", tint = LocalAppColors.current.iconTint)
            }
            3->{
                val imageVector = AppIcons.personIcon()
                Icon2(imageVector = imageVector, contentDescription = "Business Name", tint = LocalAppColors.current.iconTint)
            }
            4->{
                // The same build-once pattern, using AppComposables.iconCache, so the notes field
                // shows a vector built under the name Rounded.Edit.
                val imageVector = AppComposables.iconCache ?: run {
                    val builder = ImageVectorBuilder("Rounded.Edit", 24f, 24f, 24f, 24f, false, 96)
                    val fill = SolidColor(ColorPalette.Black)
                    // Two subpaths, each opened by moveTo and finished by closePath.
                    val path = IconPathBuilder(2).apply {
                        moveTo(3f, 17.46f)
                        addArcVertical(3.04f)
                        addCubicCurve(0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                        addVerticalLine(3.04f)
                        addCubicCurve(0.13f, 0f, 0.26f, -0.05f, 0.35f, -0.15f)
                        lineTo(17.81f, 9.94f)
                        relativeMoveTo(-3.75f, -3.75f)
                        lineTo(3.15f, 17.1f)
                        addCubicCurve(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f)
                        closePath()
                        moveTo(20.71f, 7.04f)
                        addCubicCurve(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
                        relativeMoveTo(-2.34f, -2.34f)
                        addCubicCurve(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
                        relativeMoveTo(-1.83f, 1.83f)
                        relativeMoveTo(3.75f, 3.75f)
                        relativeMoveTo(1.83f, -1.83f)
                        closePath()
                    }
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    val icon = builder.build()
                    AppComposables.iconCache = icon
                    icon
                }

                Icon2(
                    imageVector = imageVector,
                    contentDescription = "Notes",
                    tint = LocalAppColors.current.iconTint
                )
            }
            5->{
                // Uses AppScreens.spareIconSlotO, a different holder from the spareIconSlotN used
                // by kind 0, so the two icons never overwrite each other.
                val imageVector = AppScreens.spareIconSlotO ?: run {
                    val builder = ImageVectorBuilder("Rounded.Phone", 24f, 24f, 24f, 24f, false, 96)
                    val fill = SolidColor(ColorPalette.Black)
                    // A single subpath, from the moveTo to the one closePath, makes up this icon.
                    val path = IconPathBuilder(2).apply {
                        moveTo(19.23f, 15.26f)
                        relativeMoveTo(-2.54f, -0.29f)
                        addCubicCurve(-0.61f, -0.07f, -1.21f, 0.14f, -1.64f, 0.57f)
                        relativeMoveTo(-1.84f, 1.84f)
                        addCubicCurve(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f)
                        relativeMoveTo(1.85f, -1.85f)
                        addCubicCurve(0.43f, -0.43f, 0.64f, -1.03f, 0.57f, -1.64f)
                        relativeMoveTo(-0.29f, -2.52f)
                        addCubicCurve(-0.12f, -1.01f, -0.97f, -1.77f, -1.99f, -1.77f)
                        addHorizontalLine(5.03f)
                        addCubicCurve(-1.13f, 0f, -2.07f, 0.94f, -2.0f, 2.07f)
                        addCubicCurve(0.53f, 8.54f, 7.36f, 15.36f, 15.89f, 15.89f)
                        addCubicCurve(1.13f, 0.07f, 2.07f, -0.87f, 2.07f, -2.0f)
                        addArcVertical(-1.73f)
                        addCubicCurve(0.01f, -1.01f, -0.75f, -1.86f, -1.76f, -1.98f)
                        closePath()
                    }
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    val icon = builder.build()
                    AppScreens.spareIconSlotO = icon
                    icon
                }
                Icon2(
                    imageVector = imageVector,
                    contentDescription = "Phone",
                    tint = LocalAppColors.current.iconTint
                )
            }
            else->{
                // Reached for kind 6 and for any kind outside 0 to 5; the vector is cached in
                // AppUi.postalCodeIcon.
                val imageVector = AppUi.postalCodeIcon ?: run {
                    val builder = ImageVectorBuilder("Rounded.LocationOn", 24f, 24f, 24f, 24f, false, 96)
                    val fill = SolidColor(ColorPalette.Black)
                    // Creates the path builder already moved to the start point
                    val path = ErrorFactory.startPath(12f, 2f).apply {
                        addCubicCurve(-4.2f, 0f, -8f, 3.22f, -8f, 8.2f)
                        addCubicCurve(0f, 3.18f, 2.45f, 6.92f, 7.34f, 11.23f)
                        addCubicCurve(0.38f, 0.33f, 0.95f, 0.33f, 1.33f, 0f)
                        addRelativeCubic(
                            17.55f,
                            17.12f,
                            20f,
                            13.38f,
                            20f,
                            10.2f
                        )
                        addRelativeCubic(
                            20f,
                            5.22f,
                            16.2f,
                            2f,
                            12f,
                            2f
                        )
                        closePath()
                        // Starts the second of this path's two subpaths, which ends at the
                        // closePath below.
                        moveTo(12f, 12f)
                        addCubicCurve(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                        addCubicCurve(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                        addCubicCurve(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                        addRelativeCubic(
                            14f,
                            11.1f,
                            13.1f,
                            12f,
                            12f,
                            12f
                        )
                        closePath()
                    }
                    // As in the other branches, the nodes are added before build, and the result
                    // is stored before run returns it.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    val icon = builder.build()
                    AppUi.postalCodeIcon = icon
                    icon
                }
                // contentDescription is the only text this branch supplies; the tint again comes
                // from LocalAppColors.
                Icon2(
                    imageVector = imageVector,
                    contentDescription = "Postal Code",
                    tint = LocalAppColors.current.iconTint
                )
            }
        }
    }
}
