/*
 * Pins the formatting and path helpers of Strings_ to fixed inputs: durations as a clock and as
 * short text, names from URIs, trailing slashes, readable sizes, prefix matching and name lookup
 * among paths.
 */
package com.zenlavex.kopet.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class Strings_Test {

    @Test
    public void durationsAsClockAndAsText() {
        assertEquals("1:02:05", Strings_.millisToString(3725000));
        assertEquals("1h02min", Strings_.millisToText(3725000));
        // 65999 ms gives 1:05, so the leftover 999 ms is cut off rather than rounded up to 1:06.
        assertEquals("1:05", Strings_.millisToString(65999));
        assertEquals("1min", Strings_.millisToText(65000));
        assertEquals("9s", Strings_.millisToText(9000));
        assertEquals("-1:05", Strings_.millisToString(-65000));
    }

    @Test
    public void namesPathsAndSizes() {
        assertEquals("song.mp3", Strings_.getName("file:///sd/Music/song.mp3"));
        // A null location yields an empty name, not an exception.
        assertEquals("", Strings_.getName(null));
        assertEquals("/a/b", Strings_.stripTrailingSlash("/a/b/"));
        assertEquals("/", Strings_.stripTrailingSlash("/"));
        // 1536 is 1.5 × 1024, so a kB here counts 1024 bytes.
        assertEquals("1.5 kB", Strings_.readableFileSize(1536));
        assertEquals("0", Strings_.readableFileSize(0));
        assertEquals(true, Strings_.startsWith(new String[]{"http", "rtsp"}, "rtsp://x"));
        assertEquals(2, Strings_.containsName(Arrays.asList("/a/x.srt", "/b/y.srt", "/c/x.srt"), "x.srt"));
        assertEquals(-1, Strings_.containsName(Arrays.asList("/a/x.srt"), "z.srt"));
    }
}
