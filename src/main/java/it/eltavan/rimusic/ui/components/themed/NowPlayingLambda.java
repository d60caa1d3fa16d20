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
     * The caller sets classId. No other value here depends on it.
     */
    public /* synthetic */ NowPlayingLambda(String str, ExoPlayer exoPlayer, float f, int i, int i2, int i3) {
        this.classId = i3;
        this.mediaId = str;
        this.player = exoPlayer;
        this.scale = f;
        this.$updatedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Both branches make the identical call, so classId does not change what runs.
        switch (this.classId) {
            case 0:
                // $updatedFlags gets the low bit and goes through updateChangedFlags, while flags
                // is passed unchanged.
                MapsKt__MapsKt.NowPlayingSongIndicator_6a0pyJM(this.mediaId, this.player, this.scale, composerImpl, AnchoredGroupPath.updateChangedFlags(this.$updatedFlags | 1), this.flags);
                return unit;
            default:
                MapsKt__MapsKt.NowPlayingSongIndicator_6a0pyJM(this.mediaId, this.player, this.scale, composerImpl, AnchoredGroupPath.updateChangedFlags(this.$updatedFlags | 1), this.flags);
                return unit;
        }
    }
}
