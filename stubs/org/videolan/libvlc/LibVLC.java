/*
 * Stand-in for the native media engine binding, which can't be had here. It renders and sounds
 * nothing: it parses what it is given (through Media), keeps the play state, runs a clock for the
 * time against the parsed length, holds the equalizer and delay values that are set, and expands a
 * playing .m3u list into its entries. init() fails, as loading the native library would, on a CPU
 * the engine is not built for; onNativeCrash() is the report the native side gives when it crashes.
 */
package org.videolan.libvlc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class LibVLC {
    /** Media option flag: open the media paused. */
    public static final int MEDIA_PAUSED = 4;

    public static final int EVENT_PLAYING = 1;
    public static final int EVENT_PAUSED = 2;
    public static final int EVENT_STOPPED = 3;
    public static final int EVENT_END_REACHED = 4;

    public interface EventListener {
        void onEvent(int event);
    }

    private static final float[] BANDS = {60f, 170f, 310f, 600f, 1000f, 3000f, 6000f, 12000f, 14000f, 16000f};
    /**
     * Six fixed presets with their own gains; libvlc itself offers eighteen built-in presets with
     * different values.
     */
    private static final String[] PRESETS = {"Flat", "Classical", "Rock", "Pop", "Bass boost", "Treble boost"};
    /** Preamp then one gain per band, in dB. */
    private static final float[][] PRESET_VALUES = {
            {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f},
            {0f, 0f, 0f, 0f, 0f, 0f, 0f, -4f, -4f, -4f, -6f},
            {2f, 5f, 3f, -3f, -5f, -2f, 2f, 5f, 6f, 6f, 6f},
            {1f, -1f, 3f, 4f, 5f, 3f, 0f, -1f, -1f, -1f, -1f},
            {3f, 6f, 6f, 5f, 2f, 0f, 0f, 0f, 0f, 0f, 0f},
            {1f, 0f, 0f, 0f, 0f, 0f, 2f, 4f, 6f, 7f, 8f},
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mEndReached = new Runnable() {
        @Override
        public void run() {
            mTime = mLength;
            mPlaying = false;
            notifyEvent(EVENT_END_REACHED);
        }
    };
    private EventListener mListener;
    private Media mMedia;
    private boolean mPlaying;
    private long mTime;
    private long mClockStart;
    private long mLength;
    private float[] mEqualizer;
    private long mAudioDelay;
    private long mSpuDelay;

    public void setEventListener(EventListener listener) {
        mListener = listener;
    }

    public String[] getMediaOptions(int flags) {
        ArrayList<String> options = new ArrayList<>();
        if ((flags & MEDIA_PAUSED) != 0)
            options.add(":start-paused");
        return options.toArray(new String[0]);
    }

    public void playMRL(String mrl, String[] options) {
        mHandler.removeCallbacks(mEndReached);
        mMedia = new Media(this, mrl);
        mMedia.parse();
        mLength = mMedia.getLength();
        mTime = 0;
        mPlaying = false;
        for (String option : options)
            if (option.equals(":start-paused")) {
                notifyEvent(EVENT_PAUSED);
                return;
            }
        play();
    }

    public String getMrl() {
        return mMedia != null ? mMedia.getLocation() : null;
    }

    public void play() {
        if (mMedia == null || mPlaying)
            return;
        mPlaying = true;
        mClockStart = SystemClock.uptimeMillis() - mTime;
        scheduleEnd();
        notifyEvent(EVENT_PLAYING);
    }

    public void pause() {
        if (!mPlaying)
            return;
        mTime = getTime();
        mPlaying = false;
        mHandler.removeCallbacks(mEndReached);
        notifyEvent(EVENT_PAUSED);
    }

    public void stop() {
        mHandler.removeCallbacks(mEndReached);
        mPlaying = false;
        mTime = 0;
        mMedia = null;
        notifyEvent(EVENT_STOPPED);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** The play position in ms. */
    public long getTime() {
        if (!mPlaying)
            return mTime;
        long time = SystemClock.uptimeMillis() - mClockStart;
        return mLength > 0 ? Math.min(time, mLength) : time;
    }

    public void setTime(long time) {
        mTime = Math.max(0, mLength > 0 ? Math.min(time, mLength) : time);
        mClockStart = SystemClock.uptimeMillis() - mTime;
        if (mPlaying)
            scheduleEnd();
    }

    /** The length in ms, 0 when the media's length is not known. */
    public long getLength() {
        return mLength;
    }

    private void scheduleEnd() {
        mHandler.removeCallbacks(mEndReached);
        if (mLength > 0)
            mHandler.postDelayed(mEndReached, mLength - getTime());
    }

    private void notifyEvent(int event) {
        if (mListener != null)
            mListener.onEvent(event);
    }

    /**
     * Puts the locations of the playing list file (.m3u) in out; 0 when there were any, -1 when
     * the playing media is no list.
     */
    public int expandMedia(ArrayList<String> out) {
        String mrl = getMrl();
        if (mrl == null || !(mrl.toLowerCase().endsWith(".m3u") || mrl.toLowerCase().endsWith(".m3u8")))
            return -1;
        // Reads the list file line by line here; the real engine expands a list by parsing it
        // natively into sub-items.
        File list = LibVlcUtil.URItoFile(mrl);
        try (BufferedReader reader = new BufferedReader(new FileReader(list))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                if (line.contains("://"))
                    out.add(line);
                else {
                    File entry = line.startsWith("/") ? new File(line) : new File(list.getParentFile(), line);
                    out.add(LibVlcUtil.PathToURI(entry.getPath()));
                }
            }
        } catch (IOException e) {
            return -1;
        }
        return out.isEmpty() ? -1 : 0;
    }

    public float[] getBands() {
        return BANDS.clone();
    }

    public String[] getPresets() {
        return PRESETS.clone();
    }

    public float[] getPreset(int index) {
        return index >= 0 && index < PRESET_VALUES.length ? PRESET_VALUES[index].clone() : null;
    }

    /** Preamp then the bands, or null when the equalizer is off. */
    public float[] getEqualizer() {
        return mEqualizer != null ? mEqualizer.clone() : null;
    }

    public void setEqualizer(float[] equalizer) {
        mEqualizer = equalizer != null ? equalizer.clone() : null;
    }

    /** In microseconds. */
    public long getAudioDelay() {
        return mAudioDelay;
    }

    public void setAudioDelay(long delay) {
        // Only stored here; the real call shifts the audio of the playing media by this amount.
        mAudioDelay = delay;
    }

    /** In microseconds. */
    public long getSpuDelay() {
        return mSpuDelay;
    }

    public void setSpuDelay(long delay) {
        mSpuDelay = delay;
    }

    public interface OnNativeCrashListener {
        void onNativeCrash();
    }

    private OnNativeCrashListener mOnNativeCrashListener;

    /** Starts the engine; fails when it can't run on this device's CPU. */
    public void init(Context context) throws LibVlcException {
        // Only the CPU check is done here; the real init also loads the native libraries and
        // creates the engine instance.
        if (!LibVlcUtil.hasCompatibleCPU())
            throw new LibVlcException(LibVlcUtil.getErrorMsg());
    }

    public void setOnNativeCrashListener(OnNativeCrashListener listener) {
        mOnNativeCrashListener = listener;
    }

    /** What the native side calls when it crashes; nothing in the stand-in crashes by itself. */
    public void onNativeCrash() {
        if (mOnNativeCrashListener != null)
            mOnNativeCrashListener.onNativeCrash();
    }
}
