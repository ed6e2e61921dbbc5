package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

/**
 * Stand-in for ExoPlayer r2.0's SimpleExoPlayer, which no registry here serves: it plays nothing,
 * and only keeps the prepared source's Uri, whether to play when ready and whether it was
 * released.
 */
public class SimpleExoPlayer {
    private Uri uri;
    private boolean playWhenReady;
    private boolean released;

    public void prepare(ExtractorMediaSource mediaSource) {
        uri = mediaSource.getUri();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public Uri getUri() {
        return uri;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
