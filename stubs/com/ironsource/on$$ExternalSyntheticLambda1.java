// Stand-in for the D8 lambda that R8 named com.ironsource.on$$ExternalSyntheticLambda1: media3's
// task that runs a media item command on the session's player.
package com.ironsource;

import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaSession$ControllerInfo;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionStub$MediaItemPlayerTask;

import java.util.List;

public final class on$$ExternalSyntheticLambda1 implements Runnable {
    private final MediaSessionImpl sessionImpl;
    private final MediaSessionStub$MediaItemPlayerTask task;
    private final MediaSession$ControllerInfo controller;
    private final List<MediaItem> mediaItems;
    public final int classId;

    public on$$ExternalSyntheticLambda1(MediaSessionImpl sessionImpl, MediaSessionStub$MediaItemPlayerTask task,
            MediaSession$ControllerInfo controller, List<MediaItem> mediaItems, int classId) {
        this.sessionImpl = sessionImpl;
        this.task = task;
        this.controller = controller;
        this.mediaItems = mediaItems;
        this.classId = classId;
    }

    @Override
    public void run() {
        task.run(sessionImpl.getPlayerWrapper(), controller, mediaItems);
    }
}
