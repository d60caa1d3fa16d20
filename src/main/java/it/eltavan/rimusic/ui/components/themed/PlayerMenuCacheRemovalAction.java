/*
 * Builds menu actions that run a caller-supplied callback and then drop one media item from the
 * service's playback cache and its download cache. Both variants call action first and then remove
 * mediaItem.mediaId from getCache and then from getDownloadCache. Last, they hand
 * Database.Companion.asyncTransaction a UtilsKt$$ExternalSyntheticLambda5 built from the item. The
 * variants differ only in the number given to that lambda and in whether a null binder is
 * tolerated.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.media3.common.MediaItem;

import it.eltavan.rimusic.Database;
import it.eltavan.rimusic.service.modern.PlayerServiceModern;
import it.eltavan.rimusic.service.modern.PlayerServiceModern$Binder;
import it.eltavan.rimusic.utils.UtilsKt$$ExternalSyntheticLambda5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerMenuCacheRemovalAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function0 action;
    public final PlayerServiceModern$Binder binder;
    public final MediaItem item;

    public PlayerMenuCacheRemovalAction(Function0 action, PlayerServiceModern$Binder binder, MediaItem mediaItem, int variant) {
        this.variant = variant;
        this.action = action;
        this.binder = binder;
        this.item = mediaItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 needs a non-null binder. The callback has already run before the
                // binder is read, so a null binder fails after the callback's effects.
                this.action.invoke();
                PlayerServiceModern service = this.binder.service;
                MediaItem mediaItem = this.item;
                service.getCache().removeResource(mediaItem.mediaId);
                service.getDownloadCache().removeResource(mediaItem.mediaId);
                Database.Companion.asyncTransaction(new UtilsKt$$ExternalSyntheticLambda5(11, mediaItem));
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                PlayerServiceModern$Binder binder = this.binder;
                // With a null binder only the callback runs. No cache entry is removed and no
                // transaction is started.
                if (binder != null) {
                    PlayerServiceModern service = binder.service;
                    MediaItem mediaItem = this.item;
                    service.getCache().removeResource(mediaItem.mediaId);
                    service.getDownloadCache().removeResource(mediaItem.mediaId);
                    Database.Companion.asyncTransaction(new UtilsKt$$ExternalSyntheticLambda5(10, mediaItem));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
