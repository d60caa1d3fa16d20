package it.eltavan.rimusic.service.modern;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.ExoPlayer;

import it.eltavan.innertube.models.NavigationEndpoint$Endpoint$Watch;

/**
 * The binder of PlayerServiceModern. It is a top-level class under this name because the Java
 * callers name it so; Kotlin reaches it as `PlayerServiceModern$Binder`.
 */
public class PlayerServiceModern$Binder extends android.os.Binder {
    public final PlayerServiceModern this$0;

    public PlayerServiceModern$Binder(PlayerServiceModern service) {
        this.this$0 = service;
    }

    public PlayerServiceModern getService() {
        return this$0;
    }

    public ExoPlayer getPlayer() {
        return this$0.getPlayer();
    }

    public Cache getCache() {
        return this$0.getCache();
    }

    public void startRadio(NavigationEndpoint$Endpoint$Watch endpoint, boolean justAdd, String params) {
        this$0.startRadio(endpoint, justAdd, params);
    }

    public void stopRadio() {
        this$0.stopRadio();
    }

    public void startSleepTimer(long delayMillis) {
        this$0.startSleepTimer(delayMillis);
    }

    public void cancelSleepTimer() {
        this$0.cancelSleepTimer();
    }
}
