/*
 * Checks settings handlers and a preference-backed state under Robolectric. One handler writes a
 * whole palette into ten colour states and clears a flag. One-argument setters cast their argument
 * to the type their id expects. A state whose policy is an IntReader, holding the application and
 * a key, copies changed ints into the app's preferences.
 */
package it.eltavan.rimusic.ui.screens.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import it.eltavan.rimusic.enums.FontType
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt
import it.eltavan.rimusic.ui.styling.DefaultDarkColorPalette
import it.eltavan.rimusic.ui.styling.DefaultLightColorPalette
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.brotli.dec.IntReader
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsHandlersTest {
    @Test
    fun paletteReset_writesTheLightOrDarkColoursIntoTheirStates() {
        val searchSource = mutableStateOf(true)
        val colours = List(10) { mutableStateOf(0) }
        // The ten colour states go in the same order that colorsOf lists the palette's colours, so
        // the lists compare element by element; the last argument is the id.
        fun reset(classId: Int) = UiSettingsKtLambda34(searchSource, colours[0], colours[1], colours[2], colours[3],
            colours[4], colours[5], colours[6], colours[7], colours[8], colours[9], classId).invoke()
        fun colorsOf(p: it.eltavan.rimusic.ui.styling.ColorPalette) = with(p) {
            listOf(background0, background1, background2, background3, background4, text, textSecondary, textDisabled, iconButtonPlayer, accent)
        }
        // Id 1 clears the flag and writes the light palette; id 2 then writes the dark one over
        // it.
        reset(1)
        assertEquals(false, searchSource.value)
        assertEquals(colorsOf(DefaultLightColorPalette), colours.map { it.value })
        reset(2)
        assertEquals(colorsOf(DefaultDarkColorPalette), colours.map { it.value })
    }

    @Test
    fun settingSetters_takeTheirEnumOrABoolean() {
        val state: MutableState<Any?> = mutableStateOf(null)
        UiSettingsKtLambda10(state, 14).invoke(FontType.System)
        assertEquals(FontType.System, state.value)
        UiSettingsKtLambda10(state, 3).invoke(true)
        assertEquals(true, state.value)
        // With id 14 the argument is cast to FontType, so a Boolean throws ClassCastException.
        assertThrows(ClassCastException::class.java) { UiSettingsKtLambda10(state, 14).invoke(true) }
    }

    @Test
    fun preferencePolicy_writesAChangedIntToThePreferences_notAnEqualOne() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = MapsKt__MapsKt.getPreferences(app)
        // Given as the state's policy, this IntReader holds the application and the key. On each
        // assignment it writes the new value under that key only when the value differs from the
        // old one. Going from 1 to 2 writes 2; 2 to 2 leaves the 9 put in meanwhile; 2 to 3 writes
        // 3.
        val state = mutableStateOf<Any?>(1, IntReader().apply {
            byteBuffer = app
            intBuffer = "maxSongsInQueue"
        })
        state.value = 2
        assertEquals(2, prefs.getInt("maxSongsInQueue", 0))
        // Writing 9 behind the state's back shows whether the next, equal assignment touches the
        // preferences.
        prefs.edit().putInt("maxSongsInQueue", 9).commit()
        state.value = 2
        assertEquals(9, prefs.getInt("maxSongsInQueue", 0))
        state.value = 3
        assertEquals(3, prefs.getInt("maxSongsInQueue", 0))
    }
}
