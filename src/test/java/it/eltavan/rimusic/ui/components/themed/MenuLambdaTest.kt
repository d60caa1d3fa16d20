/*
 * Composes MenuLambda0, a menu entry, and MenuLambda1, floating action buttons, and checks the
 * resulting views. State held outside the composition, a mutableStateOf count or a LazyListState,
 * is changed by the test. idle then lets recomposition run before the views are read again.
 * PlayerMenuComposable is also run with a LazyGridState to check the same scroll-to-top button on
 * a grid.
 */
package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.music.downloader.sptfifst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// MenuLambda0 and MenuLambda1 rerun the menu entry and the floating actions with what they captured.
@RunWith(RobolectricTestRunner::class)
class MenuLambdaTest {
    @Test
    fun menuEntry_showsItsTexts_runsItsClick_andRecomposesThroughItsRestartLambda() {
        var clicks = 0
        val count = mutableStateOf(0)
        // The trailing content reads count, so changing count later must recompose through the
        // entry's restart lambda.
        val trailing = { c: Composer, _: Int -> BasicText("${count.value} songs", Modifier, c) }
        val root = compose { c, _ -> MenuLambda0(R.drawable.search, "Start radio", { clicks++ }, "Similar songs", true, trailing, 0, 0).invoke(c, 0) }
        // The texts come in a fixed order: title, then secondary text, then trailing content.
        assertEquals(listOf("Start radio", "Similar songs", "0 songs"), root.texts())
        root.icon("search")
        // single checks that the whole entry is one clickable view, not separate clickable icon
        // and text.
        root.clickables().single().performClick()
        assertEquals(1, clicks)

        count.value = 3
        idle()
        assertEquals(listOf("Start radio", "Similar songs", "3 songs"), root.texts())
    }

    @Test
    fun menuEntry_leavesOutItsDefaults_andIsNotClickableWhileDisabled() {
        // With 8 as the last argument, only the title shows even though a secondary text is
        // passed. With enabled false, nothing is clickable.
        val root = compose { c, _ -> MenuLambda0(R.drawable.search, "Like", {}, "ignored", false, null, 0, 8).invoke(c, 0) }
        assertEquals(listOf("Like"), root.texts())
        assertTrue(root.clickables().isEmpty())
    }

    @Test
    fun floatingActions_scrollToTopOnlyOnceScrolled_andHideAfterScrolling() {
        // Starting at item 7 counts as scrolled, so the chevron_up button is composed.
        val list = LazyListState(7)
        var clicks = 0
        val insets = WindowInsets(0, 0, 0, 0)
        val root = compose { c, _ -> MenuLambda1(list, Modifier, true, R.drawable.search, { clicks++ }, insets, 0, 0).invoke(c, 0) }
        root.icon("search").performClick()
        assertEquals(1, clicks)
        // The scroll-to-top click moves the list to item 0. After idle, the list is no longer
        // scrolled and chevron_up is gone.
        root.icon("chevron_up").performClick()
        assertEquals(0, list.firstVisibleItemIndex)
        idle()
        assertTrue(root.views().none { it.contentDescription == "chevron_up" })

        // With the visibility argument false, no button is composed at all.
        val hidden = compose { c, _ -> MenuLambda1(list, Modifier, false, R.drawable.search, {}, insets, 0, 0).invoke(c, 0) }
        assertTrue(hidden.clickables().isEmpty())

        val grid = LazyGridState(3)
        // The same scroll-to-top check for a grid that starts at item 3.
        compose { c, _ -> PlayerMenuComposable(grid, Modifier, true, null, null, insets, 0).invoke(c, 0) }.icon("chevron_up").performClick()
        assertEquals(0, grid.firstVisibleItemIndex)
    }

    @Test
    fun multiFloatingActions_runEachItsOwnClick() {
        val clicks = ArrayList<String>()
        // An empty BoxScope object is enough as the receiver.
        val scope = object : BoxScope {}
        val root = compose { c, _ ->
            MenuLambda1(scope, Modifier, true, R.drawable.back, { clicks += "main" }, { clicks += "search" }, { clicks += "settings" }, 0).invoke(c, 0)
        }
        // The icons are clicked in a different order from the lambdas' argument order, so the
        // recorded list shows that each icon runs its own lambda; the back icon runs the main one.
        listOf("settings", "search", "back").forEach { root.icon(it).performClick() }
        assertEquals(listOf("settings", "search", "main"), clicks)
    }
}
