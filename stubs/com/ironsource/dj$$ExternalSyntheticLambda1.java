// Stand-in for the D8 lambda that R8 named com.ironsource.dj$$ExternalSyntheticLambda1: two media3
// tasks. classId 18 puts a command's media items, from a start position, in place of the session's
// player's items; classId 3 runs a task, then completes the future with the result (or the task's exception).
package com.ironsource;

import androidx.media3.session.MediaSession$MediaItemsWithStartPosition;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionStub$MediaItemPlayerTask;
import androidx.media3.session.PlayerWrapper;

import com.google.common.util.concurrent.SettableFuture;

public final class dj$$ExternalSyntheticLambda1 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    public final int classId;

    public dj$$ExternalSyntheticLambda1(Object first, Object second, Object third, int classId) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.classId = classId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (classId == 18) {
            MediaSessionImpl sessionImpl = (MediaSessionImpl) first;
            MediaSession$MediaItemsWithStartPosition items = (MediaSession$MediaItemsWithStartPosition) third;
            PlayerWrapper player = sessionImpl.getPlayerWrapper();
            player.clearMediaItems();
            ((MediaSessionStub$MediaItemPlayerTask) second).run(player, sessionImpl.controllerForCurrentRequest, items.mediaItems);
            if (items.startIndex != -1) {
                player.seekTo(items.startIndex, items.startPositionMs);
            }
            return;
        }
        SettableFuture<Object> future = (SettableFuture<Object>) first;
        try {
            ((Runnable) second).run();
            future.set(third);
        } catch (Throwable e) {
            future.setException(e);
        }
    }
}
