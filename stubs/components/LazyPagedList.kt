// Stands for foundation's internal LazyList (the list behind LazyColumn and LazyRow), lowered, under the name its restart lambda lazy.CapturedComposable calls.
@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.gesture.DragAction

/**
 * In order: modifier, state, contentPadding, isVertical, the fling behaviour, userScrollEnabled,
 * horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement and the list
 * content (a LazyListScope block), then the composer and the changed bits. A vertical list is a
 * LazyColumn, else a LazyRow. The fling behaviour is the project's DragAction, which flings through a
 * NestedFlingDelegate that only its scroll state builds, so the list flings with the default one.
 */
fun LazyPagedList(
    modifier: Modifier, state: LazyListState, scrollState: PaddingValues, startPadding: Boolean, endPadding: DragAction,
    autofillLabel: Boolean, autofillEntry: Alignment.Horizontal, getFactory: Arrangement.Vertical, scrollIndicator: Alignment.Vertical,
    age: Arrangement.Horizontal, ageRange: (Any?) -> Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    val body: @Composable () -> Unit = {
        if (startPadding) {
            LazyColumn(modifier, state, scrollState, false, getFactory, autofillEntry, ScrollableDefaults.flingBehavior(), autofillLabel) {
                (ageRange as Function1<LazyListScope, Any?>)(this)
            }
        } else {
            LazyRow(modifier, state, scrollState, false, age, scrollIndicator, ScrollableDefaults.flingBehavior(), autofillLabel) {
                (ageRange as Function1<LazyListScope, Any?>)(this)
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
