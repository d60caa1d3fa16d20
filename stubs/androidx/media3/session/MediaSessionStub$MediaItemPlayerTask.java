// Stand-in for media3's MediaSessionStub.MediaItemPlayerTask: what a command does with its items.
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import java.util.List;

public interface MediaSessionStub$MediaItemPlayerTask {
    void run(PlayerWrapper player, MediaSession$ControllerInfo controller, List<MediaItem> mediaItems);
}
