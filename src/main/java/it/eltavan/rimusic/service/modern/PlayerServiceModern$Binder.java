package it.eltavan.rimusic.service.modern;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.ExoPlayer;

import it.eltavan.innertube.models.NavigationEndpoint$Endpoint$Watch;

/**
 * The binder of PlayerServiceModern. It is a top-level class under this name because the Java
 * callers name it so; Kotlin reaches it as `PlayerServiceModern$Binder`.
 */
public class PlayerServiceModern$Binder extends android.os.Binder {
    public final PlayerServiceModern service;

    public PlayerServiceModern$Binder(PlayerServiceModern service) {
        this.service = service;
    }

    public ExoPlayer getPlayer() {
        return service.getPlayer();
    }

    public Cache getCache() {
        return service.getCache();
    }

    public void startRadio(NavigationEndpoint$Endpoint$Watch endpoint, boolean justAdd, String params) {
        service.startRadio(endpoint, justAdd, params);
    }

    public void stopRadio() {
        service.stopRadio();
    }

    public void startSleepTimer(long delayMillis) {
        service.startSleepTimer(delayMillis);
    }

    public void cancelSleepTimer() {
        service.cancelSleepTimer();
    }
}
