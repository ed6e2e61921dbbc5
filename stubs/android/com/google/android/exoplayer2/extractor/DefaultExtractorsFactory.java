package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer r2.0's DefaultExtractorsFactory, which no registry here serves; it
 * extracts nothing.
 */
public class DefaultExtractorsFactory {
}
