/*
 * Wraps one of several no-argument actions on a bound PlayerServiceModern so a menu can hold it as
 * a Function0. The constructor stores the binder and a variant number, and invoke switches on that
 * number. Depending on the variant, invoke reads the player's audio session id, calls
 * TlsVersion.Companion.shuffleQueue on the player, pauses playback, or removes every resource from
 * the service cache. Each branch reaches the player or cache through binder.service. The two
 * session-id branches call verifyApplicationThread before reading the field.
 */
package it.eltavan.rimusic.ui.components.themed;

import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;

import it.eltavan.rimusic.service.modern.PlayerServiceModern;
import it.eltavan.rimusic.service.modern.PlayerServiceModern$Binder;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.TlsVersion;

public final class PlayerMenuBinderAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final PlayerServiceModern$Binder binder;

    public PlayerMenuBinderAction(PlayerServiceModern$Binder binder, int variant) {
        this.variant = variant;
        this.binder = binder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the default branch assigns this. It stays null when the binder is null.
        Integer sessionId;
        switch (this.variant) {
            case 0: {
                // This branch requires a non-null binder, and the cast requires getPlayer to
                // return an ExoPlayerImpl. Otherwise it throws NullPointerException or
                // ClassCastException.
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this.binder.service.getPlayer();
                exoPlayerImpl.verifyApplicationThread();
                return Integer.valueOf(exoPlayerImpl.audioSessionId);
            }
            case 1:
                TlsVersion.Companion.shuffleQueue(this.binder.service.getPlayer());
                return Unit.INSTANCE;
            case 2:
                ((BasePlayer) this.binder.service.getPlayer()).pause();
                return Unit.INSTANCE;
            case 3:
                ((BasePlayer) this.binder.service.getPlayer()).pause();
                return Unit.INSTANCE;
            case 4: {
                PlayerServiceModern$Binder binder = this.binder;
                if (binder != null) {
                    PlayerServiceModern service = binder.service;
                    // Each key is passed to removeResource one at a time. With an empty key set
                    // nothing is removed and the branch still returns Unit.
                    Iterator iterator = ((HashSet) service.getCache().getKeys()).iterator();
                    while (iterator.hasNext()) {
                        service.getCache().removeResource((String) iterator.next());
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PlayerServiceModern$Binder binder = this.binder;
                if (binder != null) {
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) binder.service.getPlayer();
                    exoPlayerImpl.verifyApplicationThread();
                    // Returns null instead of an id when no binder is bound, so callers of this
                    // variant must accept a null result.
                    sessionId = Integer.valueOf(exoPlayerImpl.audioSessionId);
                } else {
                    sessionId = null;
                }
                return sessionId;
            }
        }
    }
}
