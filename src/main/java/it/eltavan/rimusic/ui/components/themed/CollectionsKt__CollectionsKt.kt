package it.eltavan.rimusic.ui.components.themed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.music.downloader.sptfifst.R

/** Menu entries, the search screen and the picture-in-picture cover. [default] bit i: parameter i is left out. */
object CollectionsKt__CollectionsKt {
    /**
     * A row of a menu: the icon, the text with [secondaryText] under it, then [trailingContent]. A
     * tap runs [onClick] while [enabled]; a disabled entry shows faded.
     */
    private fun menuEntry(
        icon: Painter,
        text: String,
        onClick: () -> Unit,
        secondaryText: String?,
        enabled: Boolean,
        trailingContent: ((Composer, Int) -> Unit)?,
        composer: Composer
    ) {
        val faded = Modifier.alpha(if (enabled) 1f else 0.4f)
        Row((if (enabled) faded.clickable(onClick) else faded).padding(4.dp), { _, row, _ ->
            Icon(icon, Modifier.size(24.dp), Color.Unspecified, row)
            Column(Modifier.padding(4.dp), { _, column, _ ->
                BasicText(text, Modifier, column)
                if (secondaryText != null) BasicText(secondaryText, Modifier, column)
            }, row)
            trailingContent?.invoke(row, 0)
        }, composer)
    }

    @JvmStatic
    fun MenuEntry(
        icon: Int,
        text: String,
        onClick: () -> Unit,
        secondaryText: String?,
        enabled: Boolean,
        trailingContent: ((Composer, Int) -> Unit)?,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1089564838)
        menuEntry(
            painterResource(icon), text, onClick, if (default and 8 != 0) null else secondaryText, default and 16 != 0 || enabled,
            if (default and 32 != 0) null else trailingContent, composer
        )
        composer.endRestartGroup()?.updateScope(MenuLambda0(icon, text, onClick, secondaryText, enabled, trailingContent, changed, default))
    }

    @JvmStatic
    fun MenuEntry(
        icon: Painter,
        text: String,
        onClick: () -> Unit,
        secondaryText: String?,
        enabled: Boolean,
        trailingContent: ((Composer, Int) -> Unit)?,
        composer: ComposerImpl,
        changed: Int,
        default: Int
    ) {
        composer.startRestartGroup(-1310478402)
        menuEntry(
            icon, text, onClick, if (default and 8 != 0) null else secondaryText, default and 16 != 0 || enabled,
            if (default and 32 != 0) null else trailingContent, composer
        )
        composer.endRestartGroup()?.updateScope(MenuLambda1(icon, text, onClick, secondaryText, enabled, trailingContent, changed, default))
    }

    /**
     * The caller's top icon button ([topIconButtonId]) and a search field that starts with [query]
     * and runs [onSearch] with its text on the keyboard's search action; under them an entry that
     * runs [onViewSearchHistory] with the text, then [content], which draws through the current composer.
     */
    @JvmStatic
    fun SearchScreen(
        navController: NavHostController,
        topIconButtonId: (Composer, Int) -> Unit,
        query: String,
        onSearch: (String) -> Unit,
        onViewSearchHistory: (String) -> Unit,
        content: () -> Unit,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(-1953046646)
        val text = composer.cache(false) { mutableStateOf(query) }
        Column(Modifier, { _, column, _ ->
            Row(Modifier, { _, row, _ ->
                topIconButtonId(row, 0)
                BasicTextField(text.value, { text.value = it }, Modifier, KeyboardActions { onSearch(text.value) }, row)
            }, column)
            BasicText(composer.context.getString(R.string.search_history), Modifier.clickable { onViewSearchHistory(text.value) }, column)
            content()
        }, composer)
        composer.endRestartGroup()?.updateScope(TitleActionsLambda(navController, topIconButtonId, query, onSearch, onViewSearchHistory, content, changed))
    }

    /** The cover of what plays in picture-in-picture; its image at [url] is not fetched, a placeholder shows. */
    @JvmStatic
    fun PipModuleCover(url: String, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1398412682)
        Image(painterResource(R.drawable.thumbnail), modifier, composer)
        composer.endRestartGroup()?.updateScope(TitleTextLambda(url, modifier, changed, 1))
    }
}
