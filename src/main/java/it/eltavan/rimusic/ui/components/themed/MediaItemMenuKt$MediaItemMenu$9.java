package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.MutableState;

/** The media item menu's setter of one of its Boolean states, under the name its callers use. */
public final class MediaItemMenuKt$MediaItemMenu$9 {
    public static void invoke$lambda$124$lambda$97$lambda$65(MutableState state, boolean value) {
        state.setValue(value);
    }
}
