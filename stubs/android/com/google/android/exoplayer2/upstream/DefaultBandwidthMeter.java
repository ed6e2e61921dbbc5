package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer r2.0's DefaultBandwidthMeter, which no registry here serves; it measures
 * nothing.
 */
public class DefaultBandwidthMeter {
}
