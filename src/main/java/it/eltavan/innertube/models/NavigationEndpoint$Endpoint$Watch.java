package it.eltavan.innertube.models;

/**
 * The watch endpoint of Innertube's navigation endpoints: which video to play, from which playlist.
 * Java callers name it NavigationEndpoint$Endpoint$Watch, so it is this one top-level class.
 */
public final class NavigationEndpoint$Endpoint$Watch {
    public final String playlistId;
    public final String videoId;

    /**
     * The bits of mask mark the arguments that take their default (null) instead: bit 1 playlistId,
     * bit 2 videoId (bit 0 is params, which radio passes on its own).
     */
    public NavigationEndpoint$Endpoint$Watch(String playlistId, String videoId, int mask) {
        this.playlistId = (mask & 2) != 0 ? null : playlistId;
        this.videoId = (mask & 4) != 0 ? null : videoId;
    }
}
