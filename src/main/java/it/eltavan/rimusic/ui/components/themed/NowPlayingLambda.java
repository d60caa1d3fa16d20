/*
 * Restart callback for MapsKt__MapsKt.NowPlayingSongIndicator_6a0pyJM, keeping the media id,
 * ExoPlayer, scale and two flag words. invoke() casts the composer, reads the Number argument and
 * then switches on classId. Either value leads to the same call with the same arguments, so
 * classId does not change what happens.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.MapsKt__MapsKt;
import kotlin.jvm.functions.Function2;

public final class NowPlayingLambda implements Function2 {
    // Selects which composable invoke() restarts
    public final /* synthetic */ int classId;
    public final /* synthetic */ int $updatedFlags;
    public final /* synthetic */ int flags;
    public final /* synthetic */ String mediaId;
    public final /* synthetic */ ExoPlayer player;
    public final /* synthetic */ float scale;

    /**
     * The caller supplies classId as the last parameter. $updatedFlags is the word invoke() ORs
     * with 1 before updateChangedFlags, and flags is passed unchanged as the final argument.
     */
    public /* synthetic */ NowPlayingLambda(String mediaId, ExoPlayer player, float scale, int $updatedFlags, int flags, int classId) {
        this.classId = classId;
        this.mediaId = mediaId;
        this.player = player;
        this.scale = scale;
        this.$updatedFlags = $updatedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedArgument).intValue();
        switch (this.classId) {
            case 0:
                MapsKt__MapsKt.NowPlayingSongIndicator_6a0pyJM(this.mediaId, this.player, this.scale, composerImpl, AnchoredGroupPath.updateChangedFlags(this.$updatedFlags | 1), this.flags);
                return unit;
            default:
                MapsKt__MapsKt.NowPlayingSongIndicator_6a0pyJM(this.mediaId, this.player, this.scale, composerImpl, AnchoredGroupPath.updateChangedFlags(this.$updatedFlags | 1), this.flags);
                return unit;
        }
    }
}
