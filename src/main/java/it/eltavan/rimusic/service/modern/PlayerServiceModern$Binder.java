package it.eltavan.rimusic.service.modern;

/**
 * The binder of PlayerServiceModern. It is a top-level class under this name because the Java
 * callers name it so; Kotlin reaches it as `PlayerServiceModern$Binder`.
 */
public class PlayerServiceModern$Binder extends android.os.Binder {
    public final PlayerServiceModern this$0;

    public PlayerServiceModern$Binder(PlayerServiceModern service) {
        this.this$0 = service;
    }
}
