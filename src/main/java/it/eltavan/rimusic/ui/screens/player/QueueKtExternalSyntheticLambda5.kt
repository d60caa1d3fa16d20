/*
 * Provides a zero-argument callback bound to one Android Context, with classId choosing a single
 * fixed action. Most branches load a string resource and pass it to
 * `SmartMessage_YJ7xMek$default`, always followed by null, false, the context and 14, so only the
 * text differs between them. Branches 13, 21 and 24 open the system app-details settings page for
 * this package, and 25 starts SubsActivity. Many classIds share the same text. Every branch
 * returns Unit.
 */
package it.eltavan.rimusic.ui.screens.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.music.downloader.sptfifst.R
import it.eltavan.rimusic.kang.activity.SubsActivity
import it.eltavan.rimusic.ranges.`SmartMessage_YJ7xMek$default`

// Info messages and settings shortcuts shown from the queue; classId selects which one runs.
class QueueKtExternalSyntheticLambda5(
    val context: Context,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Cases 0 and 26 show the same discover info text.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.discoverinfo), null, false, context, 14)
                return Unit
            }
            1 -> {
                // Cases 1, 7, 16, 22 and 28 all show the shuffle info text.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_shuffle), null, false, context, 14)
                return Unit
            }
            2 -> {
                // Cases 2 and 20 show the same smart recommendation text.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_smart_recommendation), null, false, context, 14)
                return Unit
            }
            3 -> {
                // Cases 3, 10 and 18 all show the download-all text.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_download_all_songs), null, false, context, 14)
                return Unit
            }
            4 -> {
                // Cases 4, 12 and 19 all show the remove-downloads text.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_remove_all_downloaded_songs), null, false, context, 14)
                return Unit
            }
            5 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_clean_cached_congs), null, false, context, 14)
                return Unit
            }
            6 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_show_hide_hidden_songs), null, false, context, 14)
                return Unit
            }
            7 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_shuffle), null, false, context, 14)
                return Unit
            }
            8 -> {
                // This branch passes a fixed literal and not a string resource, so its text does
                // not change with the app's localized resources.
                `SmartMessage_YJ7xMek$default`("Random sorting", null, false, context, 14)
                return Unit
            }
            9 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.import_favorites), null, false, context, 14)
                return Unit
            }
            10 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_download_all_songs), null, false, context, 14)
                return Unit
            }
            11 -> {
                // Cases 11, 15 and 23 all show the find-playing-song text.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_find_the_song_that_is_playing), null, false, context, 14)
                return Unit
            }
            12 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_remove_all_downloaded_songs), null, false, context, 14)
                return Unit
            }
            13 -> {
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                // The "package" Uri built from context.packageName makes the system open this
                // app's own details page.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", context.packageName, null))
                // No FLAG_ACTIVITY_NEW_TASK is added, so this call needs an Activity context on
                // most Android versions. If nothing handles the intent, startActivity throws
                // ActivityNotFoundException, and nothing here catches it.
                context.startActivity(intent)
                return Unit
            }
            14 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_lock_unlock_reorder_songs), null, false, context, 14)
                return Unit
            }
            15 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_find_the_song_that_is_playing), null, false, context, 14)
                return Unit
            }
            16 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_shuffle), null, false, context, 14)
                return Unit
            }
            17 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_pin_unpin_playlist), null, false, context, 14)
                return Unit
            }
            18 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_download_all_songs), null, false, context, 14)
                return Unit
            }
            19 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_remove_all_downloaded_songs), null, false, context, 14)
                return Unit
            }
            20 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_smart_recommendation), null, false, context, 14)
                return Unit
            }
            21 -> {
                // This is the same settings launch as case 13, and case 24 repeats it as well.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)
                return Unit
            }
            22 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_shuffle), null, false, context, 14)
                return Unit
            }
            23 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_find_the_song_that_is_playing), null, false, context, 14)
                return Unit
            }
            24 -> {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", context.packageName, null))
                context.startActivity(intent)
                return Unit
            }
            25 -> {
                // This explicit intent names SubsActivity by class, so it needs no intent filter
                // to resolve.
                context.startActivity(Intent(context, SubsActivity::class.java))
                return Unit
            }
            26 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.discoverinfo), null, false, context, 14)
                return Unit
            }
            27 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_enqueue_songs), null, false, context, 14)
                return Unit
            }
            28 -> {
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_shuffle), null, false, context, 14)
                return Unit
            }
            else -> {
                // This branch serves classId 29 and any value not listed above.
                `SmartMessage_YJ7xMek$default`(context.getString(R.string.info_start_radio), null, false, context, 14)
                return Unit
            }
        }
    }
}
