/*
 * Checks the queue screen's handler objects under Robolectric. Each object is built from captured
 * states, a context or a callback, plus an int id that picks what it does. Each test invokes one
 * and then reads back the states, the latest toast or the started intents. States keep their
 * values between calls within a test, so the loop type reached in one step is the input of the
 * next. The last test runs four ids on one Boolean state.
 */
package it.eltavan.rimusic.ui.screens.player

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import it.eltavan.rimusic.enums.BuiltInPlaylist
import it.eltavan.rimusic.enums.QueueLoopType
import it.eltavan.rimusic.enums.SortOrder
import it.eltavan.rimusic.kang.activity.SubsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QueueHandlersTest {
    private fun state(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @Test
    fun loopMode_advancesThroughTheTypes_andFlipsTheThirdStateOnlyWhileTheSecondIsOn() {
        val loop = state(QueueLoopType.Default)
        // Id 12 advances the loop type one step per call and wraps around: Default, RepeatOne,
        // RepeatAll, then Default again.
        val seen = (1..3).map { QueueKtExternalSyntheticLambda7(loop, 12).invoke(); loop.value }
        assertEquals(listOf(QueueLoopType.RepeatOne, QueueLoopType.RepeatAll, QueueLoopType.Default), seen)

        val on = state(true)
        val flipped = state(false)
        // Id 8 also advances the loop type, and it flips the third state only while the second is
        // true. The first call takes flipped from false to true; the second, with on false, leaves
        // it true while loop moves on to RepeatAll.
        QueueKtExternalSyntheticLambda4(loop, on, flipped, 8).invoke()
        assertEquals(QueueLoopType.RepeatOne to true, loop.value to flipped.value)
        on.value = false
        QueueKtExternalSyntheticLambda4(loop, on, flipped, 8).invoke()
        assertEquals(QueueLoopType.RepeatAll to true, loop.value to flipped.value)

        var passed: Any? = null
        // Id 1 passes the loop state's current value, RepeatAll here, to the callback.
        QueueKtExternalSyntheticLambda6(1, loop) { passed = it }.invoke()
        assertEquals(QueueLoopType.RepeatAll, passed)
    }

    @Test
    fun sortOrder_flipsTheOnDeviceOrderForOnDevice_theOtherOrderOtherwise() {
        val playlist = state(BuiltInPlaylist.OnDevice)
        val order = state(SortOrder.Ascending)
        val onDeviceOrder = state(SortOrder.Ascending)
        // With OnDevice only the on-device order flips; with Favorites only the general order
        // flips, so both end Descending.
        QueueKtExternalSyntheticLambda4(playlist, order, onDeviceOrder, 1).invoke()
        assertEquals(SortOrder.Ascending to SortOrder.Descending, order.value to onDeviceOrder.value)
        playlist.value = BuiltInPlaylist.Favorites
        QueueKtExternalSyntheticLambda4(playlist, order, onDeviceOrder, 1).invoke()
        assertEquals(SortOrder.Descending to SortOrder.Descending, order.value to onDeviceOrder.value)
    }

    @Test
    fun toggle_takesTheListSnapshotOnlyWhenItTurnsOn() {
        val toggle = state(false)
        val list = state(listOf("a"))
        val snapshot = state(emptyList<String>())
        // Id 0 flips the toggle. Turning it on stores the list object itself in the snapshot, as
        // assertSame shows; turning it off keeps the old snapshot even though the list has since
        // changed.
        QueueKtExternalSyntheticLambda4(toggle, list, snapshot, 0).invoke()
        assertSame(list.value, snapshot.value)
        list.value = listOf("a", "b")
        QueueKtExternalSyntheticLambda4(toggle, list, snapshot, 0).invoke()
        assertEquals(false to listOf("a"), toggle.value to snapshot.value)
    }

    @Test
    fun infoIdsShowTheirMessage_appDetailsAndSubscriptionOpen() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Id 8 shows a toast; ShadowToast gives the text of the latest one without a real window.
        QueueKtExternalSyntheticLambda5(activity, 8).invoke()
        assertEquals("Random sorting", ShadowToast.getTextOfLatestToast())

        // Id 21 opens this app's page in system settings. Robolectric records started intents
        // rather than launching them, and nextStartedActivity takes the oldest recorded one.
        QueueKtExternalSyntheticLambda5(activity, 21).invoke()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.action)
        assertEquals("package:" + activity.packageName, details.dataString)
        QueueKtExternalSyntheticLambda5(activity, 25).invoke()
        // Id 25 starts SubsActivity; only the components are compared, since Intent has no value
        // equality.
        assertEquals(Intent(activity, SubsActivity::class.java).component, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun stateHandlers_setThroughTheSettingsHelpers() {
        val flag = state(true)
        // Ids 26 and 23 leave false in the state and ids 4 and 7 leave true, each starting from
        // the opposite value.
        QueueKtExternalSyntheticLambda7(flag, 26).invoke()
        assertEquals(false, flag.value)
        QueueKtExternalSyntheticLambda7(flag, 4).invoke()
        assertEquals(true, flag.value)
        QueueKtExternalSyntheticLambda7(flag, 23).invoke()
        assertEquals(false, flag.value)
        QueueKtExternalSyntheticLambda7(flag, 7).invoke()
        assertEquals(true, flag.value)
    }
}
