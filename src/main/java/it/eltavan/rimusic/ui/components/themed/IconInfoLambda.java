/*
 * Restart callback for HexFormatKt.IconInfo_UuyPYSY: it stores the text, painter, width, elevation
 * and changed flags, and each invoke() replays that call on the given ComposerImpl with
 * flags_changed ORed with 1. Unlike the icon-button callbacks, it passes no default-mask argument.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import it.eltavan.rimusic.ui.components.themed.HexFormatKt;

public final class IconInfoLambda implements Function2 {
    public final /* synthetic */ float elevation;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ Painter painter;
    public final /* synthetic */ String text;
    public final /* synthetic */ float width;

    public /* synthetic */ IconInfoLambda(String text, Painter painter, float width, float elevation, int flags_changed) {
        this.text = text;
        this.painter = painter;
        this.width = width;
        this.elevation = elevation;
        this.flags_changed = flags_changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedArgument).intValue();
        // The Number argument is read and dropped, so the replay depends only on fields fixed at
        // construction.
        HexFormatKt.IconInfo_UuyPYSY(this.text, this.painter, this.width, this.elevation, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1));
        return Unit.INSTANCE;
    }
}
