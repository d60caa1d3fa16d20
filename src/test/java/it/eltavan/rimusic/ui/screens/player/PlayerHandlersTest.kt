/*
 * Checks, under Robolectric, what the player screen's handler objects do. Each object is built
 * from captured states or values plus an int id that picks its behaviour. Each test invokes one
 * and reads back the captured state or the drawn views. Setters that take one argument come first,
 * then handlers that take none, then two-argument restart lambdas composed into a ComposerImpl
 * over a FrameLayout. A state keeps its value from one call to the next within a test, so each
 * assertion depends on the calls before it.
 */
package it.eltavan.rimusic.ui.screens.player

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import it.eltavan.rimusic.enums.PlaylistSongSortBy
import it.eltavan.rimusic.enums.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerHandlersTest {
    /**
     * Typed MutableState<Any?> so one helper can hold floats, booleans, enums and lists; the
     * handler decides which type its id accepts.
     */
    private fun state(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @Test
    fun setters_writeTheirTypeOrThroughTheStateHelper_modifierBranchClicksIntoTheState() {
        val state = state(0f)
        PlayerKtExternalSyntheticLambda3(state, 4).invoke(0.5f)
        assertEquals(0.5f, state.value)
        // With id 4 a Boolean argument throws ClassCastException, so that id accepts only a Float.
        assertThrows(ClassCastException::class.java) { PlayerKtExternalSyntheticLambda3(state, 4).invoke(true) }
        PlayerKtExternalSyntheticLambda3(state, 10).invoke(true)
        assertEquals(true, state.value)
        // With id 15 a null argument leaves false in the state, which held true just before.
        PlayerKtExternalSyntheticLambda3(state, 15).invoke(null)
        assertEquals(false, state.value)

        val view = View(Robolectric.buildActivity(Activity::class.java).get())
        (PlayerKtExternalSyntheticLambda3(state, 8).invoke(Modifier) as Modifier).applyTo(view)
        view.performClick()
        assertEquals(true, state.value)
    }

    @Test
    fun noArgumentHandlers_sortByChoices_orderFlip_toggle_listSize() {
        val sortBy = state(PlaylistSongSortBy.Position)
        // Id 6 moves the sort key from Position to Artist, and id 12 below flips Ascending to
        // Descending.
        PlayerKtExternalSyntheticLambda7(sortBy, 6).invoke()
        assertEquals(PlaylistSongSortBy.Artist, sortBy.value)
        val order = state(SortOrder.Ascending)
        PlayerKtExternalSyntheticLambda7(order, 12).invoke()
        assertEquals(SortOrder.Descending, order.value)
        val flag = state(false)
        // Ids 11 and 23 act on the same flag here: 11 takes it from false to true, and 23 takes it
        // back to false.
        PlayerKtExternalSyntheticLambda7(flag, 11).invoke()
        assertEquals(true, flag.value)
        PlayerKtExternalSyntheticLambda7(flag, 23).invoke()
        assertEquals(false, flag.value)
        // Id 0 returns the size of the list held in the state, 3 for [1, 2, 3].
        assertEquals(3, PlayerKtExternalSyntheticLambda7(state(listOf(1, 2, 3)), 0).invoke())

        var calls = 0
        // With id 2 the null callback is never called; with id 0 the callback runs once, and a
        // null one throws NullPointerException.
        PlayerKtExternalSyntheticLambda34(2, null).invoke()
        PlayerKtExternalSyntheticLambda34(0) { calls++ }.invoke()
        assertEquals(1, calls)
        assertThrows(NullPointerException::class.java) { PlayerKtExternalSyntheticLambda34(0, null).invoke() }
    }

    @Test
    fun restartLambdas_scrollThePagerToTheirPage_andDrawTheSettingsSpacer() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val root = FrameLayout(activity)
        // Four pages, so page 2 lies inside the 0 to 3 range that scrollToPage clamps to; a
        // request for page 7 would land on page 3.
        val pager = DefaultPagerState(0) { 4 }
        ComposerImpl(activity, root).setContent { composer, _ ->
            PlayerKtExternalSyntheticLambda51(2, 0, 0, pager).invoke(composer, 0)
            PlayerKtExternalSyntheticLambda51(0, 1, 1, Modifier).invoke(composer, 0)
        }
        assertEquals(2, pager.currentPage)
        assertEquals(1, root.childCount)
        // HeightElement multiplies dp by density and truncates, e.g. 24 dp at density 2.625 gives
        // 63 px; the single child is that Spacer.
        assertEquals((24 * activity.resources.displayMetrics.density).toInt(), root.getChildAt(0).layoutParams.height)
    }
}
