package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer r2.0's DefaultLoadControl, which no registry here serves; it controls
 * nothing.
 */
public class DefaultLoadControl {
}
