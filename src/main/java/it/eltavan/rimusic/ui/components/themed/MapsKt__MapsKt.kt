package it.eltavan.rimusic.ui.components.themed

import android.content.Context
import android.content.SharedPreferences

object MapsKt__MapsKt {
    /** The app's preferences. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
