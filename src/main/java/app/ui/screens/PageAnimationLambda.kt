/*
 * Runs one paging action picked by kind on host: animating to the first, next or previous page,
 * setting the page directly, or springing pageOffset back to 0. Kinds 4 and above all run the same
 * spring. Returns Unit.
 */
package app.ui.screens

import animation.AnimationSpecs
import animation.animate
import lazy.PageScrollState

class PageAnimationLambda(private val kind: Int, private var page: Int, private val host: PageScrollState) {
    suspend fun run(scope: Any?): Any? {
        when (kind) {
            0 -> host.animateScrollToPage(0)
            1 -> try {
                // The next page is computed from the current page when the call runs.
                host.animateScrollToPage(host.scrollPosition.currentPage.intValue + 1)
            } catch (e: IllegalArgumentException) {
                // the target page is rejected; nothing to do
            }
            2 -> try {
                host.animateScrollToPage(host.scrollPosition.currentPage.intValue - 1)
            } catch (e: IllegalArgumentException) {
                // the target page is rejected; nothing to do
            }
            // Jumps straight to the stored page.
            3 -> host.setCurrentPage(page)
            4 -> host.pageOffset.animate(0f, AnimationSpecs.springSpec(400f, 0.5f, 1), true, null)
            else -> {
                host.pageOffset.animate(0f, AnimationSpecs.springSpec(400f, 0.5f, 1), true, null)
            }
        }
        return Unit
    }
}
