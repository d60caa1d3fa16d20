/*
 * Writes a fixed boolean into a captured Compose MutableState when invoked, so a menu can hold the
 * write as a Function0. The variant number stored by the constructor decides whether true or false
 * is written. Variants 6, 8 and 9 do not write directly. Instead they pass the state and a boolean
 * to MediaItemMenuKt$MediaItemMenu$9.invoke$lambda$124$lambda$97$lambda$65. Every branch returns
 * Unit.INSTANCE.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerMenuStateSetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The direct branches store only Boolean.TRUE or Boolean.FALSE into it.
     */
    public final MutableState state;

    /**
     * Nothing is written at construction. The state changes only when invoke runs, and each call
     * writes the same value again.
     */
    public PlayerMenuStateSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // False is written by variants 0 to 3, 7, 12 to 14, 21 to 23 and 25 to 27. True is written
        // by 4, 5, 10, 11, 15 to 20, 24, 28 and any other number. For example, variant 13 writes
        // false and variant 30 writes true.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                // Variants 6 and 8 hand false to the helper and variant 9 hands it true. In these
                // three cases this class does not call setValue itself.
                MediaItemMenuKt$MediaItemMenu$9.invoke$lambda$124$lambda$97$lambda$65(this.state, false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                MediaItemMenuKt$MediaItemMenu$9.invoke$lambda$124$lambda$97$lambda$65(this.state, false);
                return Unit.INSTANCE;
            case 9:
                MediaItemMenuKt$MediaItemMenu$9.invoke$lambda$124$lambda$97$lambda$65(this.state, true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The default branch covers every unlisted variant, including negative numbers,
                // and writes true. The variant is not range-checked.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
