/*
 * Reruns either an album placeholder or a cache space indicator for Compose, with kind choosing
 * which one. Each instance keeps the arguments of one call. Target holds a Modifier for kind 0 and
 * a CacheType for every other kind. invoke casts the composer and target back to their types and
 * forwards the stored values with an adjusted changed mask. All non-zero kinds run the same code.
 */
package it.eltavan.rimusic.ui.items

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import it.eltavan.rimusic.enums.CacheType
import it.eltavan.rimusic.ui.components.themed.CharsKt

/**
 * Recompose callback shared by the album placeholder (kind 0) and the cache space indicator (other kinds).
 */
class AlbumItemExternalSyntheticLambda0 : Function2<Any?, Any?, Any?> {
    val kind: Int
    val size: Float
    val target: Any?
    val flag: Boolean
    val changed: Int
    val defaults: Int

    constructor(size: Float, modifier: Modifier, flag: Boolean, changed: Int, defaults: Int) {
        this.kind = 0
        this.size = size
        this.target = modifier
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * In this form the caller supplies kind, and it must be non-zero: kind 0 casts target to
     * Modifier, so a CacheType there would throw ClassCastException.
     */
    constructor(type: CacheType, flag: Boolean, size: Float, changed: Int, defaults: Int, kind: Int) {
        this.kind = kind
        this.target = type
        this.flag = flag
        this.size = size
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Any?, force: Any?): Any? {
        return when (kind) {
            1 -> {
                val composerImpl = composer as ComposerImpl
                val cacheType = target as CacheType
                // Bit 0 is set before updateChangedFlags, so the rerun is forced. For example, a
                // stored changed of 6 becomes 7 before the runtime adjusts it.
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                CharsKt.CacheSpaceIndicator_6a0pyJM(cacheType, flag, size, composerImpl, updateChangedFlags, defaults)
                Unit
            }
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The placeholder receives size, the stored Modifier and flag in the same order
                // the first constructor took them.
                StringsKt__IndentKt.AlbumItemPlaceholder_Kz89ssw(size, target as Modifier, flag, composerImpl, AnchoredGroupPath.updateChangedFlags(changed or 1), defaults)
                Unit
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                val cacheType = target as CacheType
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                CharsKt.CacheSpaceIndicator_6a0pyJM(cacheType, flag, size, composerImpl, updateChangedFlags, defaults)
                Unit
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                val cacheType = target as CacheType
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changed or 1)
                CharsKt.CacheSpaceIndicator_6a0pyJM(cacheType, flag, size, composerImpl, updateChangedFlags, defaults)
                Unit
            }
        }
    }
}
