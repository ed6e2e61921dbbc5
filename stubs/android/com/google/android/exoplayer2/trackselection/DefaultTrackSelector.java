package com.google.android.exoplayer2.trackselection;

import android.os.Handler;

/**
 * Stand-in for ExoPlayer r2.0's DefaultTrackSelector, which no registry here serves; it selects no
 * track.
 */
public class DefaultTrackSelector {

    public DefaultTrackSelector(Handler eventHandler, AdaptiveVideoTrackSelection.Factory adaptiveVideoTrackSelectionFactory) {
    }
}
