package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import it.eltavan.rimusic.ui.components.themed.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls the MenuEntry overload that takes an icon id again, using the values captured here.
 */
public final class MenuLambda0 implements Function2 {
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags_changed;
    public final /* synthetic */ int flags_default;
    public final /* synthetic */ int iconId;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ String title;

    public /* synthetic */ MenuLambda0(int i, String str, Function0 function0, String str2, boolean z, Function2 function2, int i2, int i3) {
        this.iconId = i;
        this.title = str;
        this.onClick = function0;
        this.subtitle = str2;
        this.enabled = z;
        this.content = function2;
        this.flags_changed = i2;
        this.flags_default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Only flags_changed gets the low bit and goes through updateChangedFlags. flags_default
        // is passed exactly as stored.
        CollectionsKt__CollectionsKt.MenuEntry(this.iconId, this.title, this.onClick, this.subtitle, this.enabled, this.content, composerImpl, AnchoredGroupPath.updateChangedFlags(this.flags_changed | 1), this.flags_default);
        return unit;
    }
}
