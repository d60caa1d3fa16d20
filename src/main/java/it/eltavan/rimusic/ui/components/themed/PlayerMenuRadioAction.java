/*
 * Plays a media item from a menu and, in most variants, restarts a radio seeded from that item.
 * Cases 0, 7 and 8 stop the radio, play the item with TlsVersion.Companion.seamlessPlay, and start
 * a radio from a watch endpoint built with a null playlist id and the number 59. Cases 1 to 6 do
 * the same with forcePlay, a playlistId read from the item's metadata extras, and the number 57.
 * The default branch only calls forcePlay. Where a branch calls them, stopRadio comes before the
 * play call and startRadio after it.
 */
package it.eltavan.rimusic.ui.components.themed;

import android.os.BaseBundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import it.eltavan.innertube.models.NavigationEndpoint$Endpoint$Watch;
import it.eltavan.rimusic.service.modern.PlayerServiceModern$Binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.TlsVersion;

public final class PlayerMenuRadioAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final PlayerServiceModern$Binder binder;
    public final MediaItem item;

    public PlayerMenuRadioAction(PlayerServiceModern$Binder binder, MediaItem mediaItem, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.item = mediaItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared return value: every branch returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        MediaItem mediaItem = this.item;
        // Starts null. Only cases 1 to 6 set it, and only when the extras bundle exists and holds
        // the key, so otherwise the endpoint receives null.
        String playlistId = null;
        PlayerServiceModern$Binder binder = this.binder;
        switch (this.variant) {
            case 0:
                // Cases 0, 7 and 8 call the binder without a null check, so they need a bound
                // service. The null-checked branches do nothing when binder is null.
                binder.stopRadio();
                TlsVersion.Companion.seamlessPlay(binder.service.getPlayer(), mediaItem);
                // Uses the item's mediaId directly. Apart from the playlist id, the 59 here versus
                // 57 in cases 1 to 6 is the only difference in the endpoint arguments.
                binder.startRadio(new NavigationEndpoint$Endpoint$Watch(null, mediaItem.mediaId, 59), true, "");
                return unit;
            case 1: {
                // The null check is repeated before each step, so a null binder skips stop, play
                // and radio start together and still returns Unit.
                if (binder != null) {
                    binder.stopRadio();
                }
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                if (binder != null) {
                    String mediaId = mediaItem.mediaId;
                    MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                    // extras is optional metadata. When it is null, playlistId stays null and the
                    // endpoint is built from the mediaId with a null playlist id.
                    BaseBundle bundle = mediaMetadata.extras;
                    if (bundle != null) {
                        // getString returns null when the key is absent, so extras without
                        // playlistId give the same endpoint as missing extras.
                        playlistId = bundle.getString("playlistId");
                    }
                    binder.startRadio(new NavigationEndpoint$Endpoint$Watch(playlistId, mediaId, 57), true, "");
                }
                return unit;
            }
            // Cases 2 through 6 repeat case 1 step for step.
            case 2: {
                if (binder != null) {
                    binder.stopRadio();
                }
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                if (binder != null) {
                    String mediaId = mediaItem.mediaId;
                    MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                    BaseBundle bundle = mediaMetadata.extras;
                    if (bundle != null) {
                        playlistId = bundle.getString("playlistId");
                    }
                    binder.startRadio(new NavigationEndpoint$Endpoint$Watch(playlistId, mediaId, 57), true, "");
                }
                return unit;
            }
            case 3: {
                if (binder != null) {
                    binder.stopRadio();
                }
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                if (binder != null) {
                    String mediaId = mediaItem.mediaId;
                    MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                    BaseBundle bundle = mediaMetadata.extras;
                    if (bundle != null) {
                        playlistId = bundle.getString("playlistId");
                    }
                    binder.startRadio(new NavigationEndpoint$Endpoint$Watch(playlistId, mediaId, 57), true, "");
                }
                return unit;
            }
            case 4: {
                if (binder != null) {
                    binder.stopRadio();
                }
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                if (binder != null) {
                    String mediaId = mediaItem.mediaId;
                    MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                    BaseBundle bundle = mediaMetadata.extras;
                    if (bundle != null) {
                        playlistId = bundle.getString("playlistId");
                    }
                    binder.startRadio(new NavigationEndpoint$Endpoint$Watch(playlistId, mediaId, 57), true, "");
                }
                return unit;
            }
            case 5: {
                if (binder != null) {
                    binder.stopRadio();
                }
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                if (binder != null) {
                    String mediaId = mediaItem.mediaId;
                    MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                    BaseBundle bundle = mediaMetadata.extras;
                    if (bundle != null) {
                        playlistId = bundle.getString("playlistId");
                    }
                    binder.startRadio(new NavigationEndpoint$Endpoint$Watch(playlistId, mediaId, 57), true, "");
                }
                return unit;
            }
            case 6: {
                if (binder != null) {
                    binder.stopRadio();
                }
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                if (binder != null) {
                    String mediaId = mediaItem.mediaId;
                    MediaMetadata mediaMetadata = mediaItem.mediaMetadata;
                    BaseBundle bundle = mediaMetadata.extras;
                    if (bundle != null) {
                        playlistId = bundle.getString("playlistId");
                    }
                    binder.startRadio(new NavigationEndpoint$Endpoint$Watch(playlistId, mediaId, 57), true, "");
                }
                return unit;
            }
            // Cases 7 and 8 repeat case 0, including its need for a non-null binder.
            case 7:
                binder.stopRadio();
                TlsVersion.Companion.seamlessPlay(binder.service.getPlayer(), mediaItem);
                binder.startRadio(new NavigationEndpoint$Endpoint$Watch(null, mediaItem.mediaId, 59), true, "");
                return unit;
            case 8:
                binder.stopRadio();
                TlsVersion.Companion.seamlessPlay(binder.service.getPlayer(), mediaItem);
                binder.startRadio(new NavigationEndpoint$Endpoint$Watch(null, mediaItem.mediaId, 59), true, "");
                return unit;
            // Any variant above 8, or below 0, lands here. This branch only force-plays the item:
            // it neither stops the current radio nor starts a new one.
            default:
                if (binder != null) {
                    TlsVersion.Companion.forcePlay(binder.service.getPlayer(), mediaItem);
                }
                return unit;
        }
    }
}
