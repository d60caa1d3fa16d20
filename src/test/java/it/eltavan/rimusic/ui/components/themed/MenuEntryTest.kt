package it.eltavan.rimusic.ui.components.themed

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

@RunWith(RobolectricTestRunner::class)
class MenuEntryTest {
    @Test
    fun menuEntry_showsItsTexts_runsItsClick_andRecomposesThroughItsRestartLambda() {
        var clicks = 0
        val count = mutableStateOf(0)
        val trailing = { c: Composer, _: Int -> BasicText("${count.value} songs", Modifier, c) }
        val root = compose { c, _ -> MenuLambda0(R.drawable.search, "Start radio", { clicks++ }, "Similar songs", true, trailing, 0, 0).invoke(c, 0) }
        assertEquals(listOf("Start radio", "Similar songs", "0 songs"), root.texts())
        root.icon("search")
        root.clickables().single().performClick()
        assertEquals(1, clicks)

        count.value = 3
        idle()
        assertEquals(listOf("Start radio", "Similar songs", "3 songs"), root.texts())
    }

    @Test
    fun menuEntry_leavesOutItsDefaults_andIsNotClickableWhileDisabled() {
        val root = compose { c, _ -> MenuLambda0(R.drawable.search, "Like", {}, "ignored", false, null, 0, 8).invoke(c, 0) }
        assertEquals(listOf("Like"), root.texts())
        assertTrue(root.clickables().isEmpty())
    }
}
