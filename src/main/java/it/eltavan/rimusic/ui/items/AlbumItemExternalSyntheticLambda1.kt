/*
 * Gathers many small single-argument callbacks into one class, with the integer kind choosing
 * which body runs on the incoming value. Many kinds take a Modifier and return it with an
 * endlessly repeating marquee. Kinds 0 and 13 turn an Innertube.Info into its name, kinds 8 and 9
 * log image load failures, and kinds 17 to 24 configure navigation arguments. Each branch casts
 * value to the type it expects, so a kind paired with the wrong value throws ClassCastException.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import coil.compose.AsyncImagePainter
import it.eltavan.innertube.Innertube
import timber.log.Timber

/**
 * Single-argument callbacks used by the item composables and navigation arguments, selected by kind.
 */
class AlbumItemExternalSyntheticLambda1(val kind: Int) : Function1<Any?, Any?> {

    /**
     * basicMarquee is part of the experimental foundation API, so this opt-in lets the marquee
     * branches call it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val info = value as Innertube.Info
                // A null name becomes an empty string, so the caller gets a non-null String.
                info.name ?: ""
            }
            1 -> {
                val modifier = value as Modifier
                // Passing Int.MAX_VALUE as iterations keeps the text scrolling with no practical
                // end, instead of stopping after a fixed count.
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            2 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            3 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            4 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            5 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            6 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            7 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            8 -> {
                val error = value as AsyncImagePainter.State.Error
                // The throwable's full stack trace is appended to the message so the failed image
                // load can be traced from the log. The branch returns Unit.
                Timber.e("Failed AsyncImage in PlaylistItem " + error.result.throwable.stackTraceToString())
                Unit
            }
            9 -> {
                val error = value as AsyncImagePainter.State.Error
                // This differs from kind 8 only in its message text, which lets the two image
                // loads be told apart in the log.
                Timber.e("Failed AsyncImage 1 in PlaylistItem " + error.result.throwable.stackTraceToString())
                Unit
            }
            10 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            11 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            12 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            13 -> {
                val info = value as Innertube.Info
                info.name ?: ""
            }
            14 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            15 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            16 -> {
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
            17 -> {
                val navArgument = value as NavArgumentBuilder
                // Declares the route argument as a string. Kinds 17, 18, 19, 21 and 24 do only
                // this.
                navArgument.type = NavType.StringType
                Unit
            }
            18 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.type = NavType.StringType
                Unit
            }
            19 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.type = NavType.StringType
                Unit
            }
            20 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.type = NavType.StringType
                // With an empty-string default, the argument becomes optional when navigating to
                // the route.
                navArgument.defaultValue = ""
                Unit
            }
            21 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.type = NavType.StringType
                Unit
            }
            22 -> {
                val navArgument = value as NavArgumentBuilder
                // Kinds 22 and 23 differ only in parsing the argument as Int and as Long.
                navArgument.type = NavType.IntType
                Unit
            }
            23 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.type = NavType.LongType
                Unit
            }
            24 -> {
                val navArgument = value as NavArgumentBuilder
                navArgument.type = NavType.StringType
                Unit
            }
            // No-op callback taking a String
            25 -> Unit
            // No-op callback taking a String
            26 -> Unit
            // No-op callback taking a QueueLoopType
            27 -> Unit
            // No-op callback taking a Boolean
            28 -> Unit
            else -> {
                // Any kind above 28, or a negative kind, lands here and is treated as a Modifier
                // to give a marquee.
                val modifier = value as Modifier
                modifier.basicMarquee(iterations = Int.MAX_VALUE)
            }
        }
    }
}
