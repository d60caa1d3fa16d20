/*
 * Maps a list index to a value for lazy-list callbacks. The constructor fixes the item list and a
 * numeric selector. Each invoke reads items[index] and then either passes it to one of several key
 * getters, returns it cast to Song, or returns null. The secondary constructor only reorders the
 * arguments and passes false for a flag that is never stored.
 */
package it.eltavan.rimusic.ui.screens.artist

import it.eltavan.rimusic.models.Song
import it.eltavan.rimusic.ui.components.tab.toolbar.EllipsisMenuKeyGetter
import it.eltavan.rimusic.ui.components.themed.ItemsListKeyGetter
import it.eltavan.rimusic.ui.screens.home.HomeAlbumKeyGetter
import it.eltavan.rimusic.ui.screens.home.HomeArtistKeyGetter
import it.eltavan.rimusic.ui.screens.home.QuickPickKeyGetter
import it.eltavan.rimusic.ui.screens.searchresult.ItemsPageKeyGetter

import kotlin.jvm.internal.Lambda

// Per-index lambda shared by several lazy lists; classId selects which key or value is produced
internal class ArtistItemsKeyLambda(private val classId: Int, private val items: List<*>,flag: Boolean) :
    Lambda<Any?>(1), Function1<Int?, Any?> {
    constructor(items: List<*>, classId: Int) : this(classId,items, false)
    /**
     * A null index throws at !!, and an index outside items throws at the lookup.
     */
    override fun invoke(index: Int?): Any? {
        return when (classId) {
            0 -> ItemsPageKeyGetter.get(items[index!!])
            1 -> EllipsisMenuKeyGetter.invoke(items[index!!])
            // Branches that return null still read the list, so a bad index fails here just as in
            // the other branches.
            2 -> { items[index!!]; null }
            3 -> ItemsListKeyGetter.get(items[index!!])
            4 -> { items[index!!]; null }
            5 -> { items[index!!]; null }
            6 -> ItemsPageKeyGetter.get(items[index!!])
            7 -> { items[index!!]; null }
            8 -> { items[index!!]; null }
            9 -> ArtistOverviewKeyGetter6.get(items[index!!])
            10 -> { items[index!!]; null }
            11 -> ArtistOverviewKeyGetter7.get(items[index!!])
            12 -> { items[index!!]; null }
            13 -> ArtistOverviewKeyGetter5.get(items[index!!])
            14 -> { items[index!!]; null }
            15 -> { items[index!!]; null }
            16 -> ItemsPageKeyGetter.get(items[index!!])
            17 -> { items[index!!]; null }
            18 -> ItemsPageKeyGetter.get(items[index!!])
            19 -> { items[index!!]; null }
            // The cast throws if the item is not a Song, and any classId outside 0 to 28 takes the
            // same cast through else.
            20 -> items[index!!] as Song
            21 -> HomeAlbumKeyGetter.get(items[index!!])
            22 -> { items[index!!]; null }
            23 -> HomeArtistKeyGetter.get(items[index!!])
            24 -> { items[index!!]; null }
            25 -> { items[index!!]; null }
            26 -> QuickPickKeyGetter.get(items[index!!])
            27 -> { items[index!!]; null }
            28 -> { items[index!!]; null }
            else -> items[index!!] as Song
        }
    }
}
