package it.eltavan.rimusic.ui.components.themed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import it.eltavan.rimusic.Database
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/** Composes [content] into an activity and gives its content view. */
fun compose(content: (Composer, Int) -> Unit): ViewGroup {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent(content)
    return activity.findViewById<ViewGroup>(android.R.id.content)!!
}

/** Runs what is posted to the main thread, such as a recomposition after a state write. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Waits until the database's thread has run every block queued before. */
fun awaitDatabase(database: Database = Database) = CountDownLatch(1).also { latch -> database.asyncTransaction { latch.countDown() } }.await()

fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

fun View.texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

fun View.clickables(): List<View> = views().filter { it.isClickable }

/** Taps the text [text] (not a text field): the click goes to the text or its nearest clickable parent, then the main thread idles. */
fun View.click(text: String) {
    generateSequence(views().single { it is TextView && it !is EditText && it.text == text }) { it.parent as? View }.first { it.isClickable }.performClick()
    idle()
}

/** The view that shows the drawable named [name]. */
fun View.icon(name: String): View = views().single { it.contentDescription == name }
