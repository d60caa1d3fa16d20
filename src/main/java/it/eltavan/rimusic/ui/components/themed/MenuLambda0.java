/*
 * Restart callback for CollectionsKt__CollectionsKt.MenuEntry in its int-icon form. It keeps the
 * icon id, title, click handler, subtitle, enabled flag, content slot and both flag words, and
 * invoke() replays the call on the supplied ComposerImpl. MenuLambda1 handles the Painter form of
 * the same entry.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuLambda0 implements Function2 {
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ int flags_default;
    public final /* synthetic */ int iconId;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ String title;

    public /* synthetic */ MenuLambda0(int iconId, String title, Function0 onClick, String subtitle, boolean enabled, Function2 content, int flags_changed, int flags_default) {
        this.iconId = iconId;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = content;
        this.flags_changed = flags_changed;
        this.flags_default = flags_default;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedArgument).intValue();
        // flags_changed is ORed with 1 and passed through updateChangedFlags, while flags_default,
        // the last argument, is passed exactly as captured.
        CollectionsKt__CollectionsKt.MenuEntry(this.iconId, this.title, this.onClick, this.subtitle, this.enabled, this.content, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
        return unit;
    }
}
