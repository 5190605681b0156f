/*
 * Shared helpers for the Robolectric tests: they reset the app's singletons, bind services
 * in-process, switch the simulated network, run library scans to completion, pump the main looper,
 * lay out and search views, and write small media files. The file writers build just enough of
 * each container by hand for the media engine to read a title, artist or length, so tests need no
 * binary fixtures. Tests call reset first, since the other helpers go through the singletons it
 * clears.
 */
package com.zenlavex.kopet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.util.Video_Instance;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.LibVlcUtil;
import org.videolan.libvlc.Media;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the tests share: fresh singletons, bound services, scans, waits, views and tiny media files. */
public class Test_Env {

    /** Drops the statics a previous test left, so each test has its own database, engine and players. */
    public static void reset() {
        // Each field is set by name through reflection, so renaming one of these statics breaks
        // reset at run time rather than at compile time.
        ReflectionHelpers.setStaticField(Media_Database.class, "sInstance", null);
        ReflectionHelpers.setStaticField(Media_Library.class, "sInstance", null);
        ReflectionHelpers.setStaticField(Video_Instance.class, "sLibVLC", null);
        ReflectionHelpers.setStaticField(Media_Wrapper_ListPlayer.class, "sMediaWrapperListPlayer", null);
        ReflectionHelpers.setStaticField(Audio_Service_Controller.class, "sInstance", null);
        // The headset press times are static state of the receiver; zeroing them keeps one test's
        // button timing from reaching the next.
        ReflectionHelpers.setStaticField(Remote_Control_Client_Receiver.class, "mHeadsetDownTime", 0L);
        ReflectionHelpers.setStaticField(Remote_Control_Client_Receiver.class, "mHeadsetUpTime", 0L);
        Video_Application.sPlayerSleepTime = null;
    }

    /** Creates the service and has the framework hand its binder to whoever binds it. */
    public static <T extends Service> T startService(Class<T> type) {
        // create() runs only onCreate; no start intent is ever delivered, so tests hand start
        // commands to the service themselves.
        T service = Robolectric.buildService(type).create().get();
        Application app = RuntimeEnvironment.getApplication();
        // Registers the service's own binder for its component, so a later bindService for that
        // component connects to this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(null));
        return service;
    }

    /** Makes the device's active network a connected one of that type (ConnectivityManager.TYPE_...). */
    public static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the network type, a subtype of 0, availability and
        // the connection state, so the network reads as available and connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Scans the folder as the library's only media folder and waits for the result. */
    public static void scan(File dir) throws InterruptedException {
        Media_Database.getInstance().addDir(dir.getPath());
        Media_Library.getInstance().loadMediaItems();
        waitForScan();
    }

    public static void waitForScan() throws InterruptedException {
        // The scan runs off this thread, so this polls its busy flag every 10 ms; there is no time
        // limit, so a scan that never ends hangs the test.
        while (Media_Library.getInstance().isWorking())
            Thread.sleep(10);
        // What the scan posted to the main looper, such as update messages, only runs when the
        // looper is idled, so this step must follow the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any wait, so one that already holds returns at once;
        // each round sleeps 50 ms of real time and then runs pending main-looper tasks.
        while (!condition.call()) {
            // Fails with "timed out" once 20000 ms of wall-clock time pass without the condition
            // holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the list out at 480 x 4000 px, as nothing draws here, so that its rows have views. */
    public static void layOut(View list) {
        // EXACTLY makes the view take these sizes whatever its layout parameters ask for; measure
        // has to come before layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** The first view of that type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The root is tested first, then children depth-first in index order, so the result is the
        // first match in pre-order.
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }

    public static void write(File file, byte[] data) throws IOException {
        // Creates missing parent folders; an existing file is overwritten from the start.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    /** An MP3 file holding only an ID3v2.3 tag; frames are id/value pairs (TIT2, TPE1, TALB, ...). */
    public static File writeMp3(File dir, String name, String... frames) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // frames must hold an even number of strings; each pair becomes one text frame.
        for (int i = 0; i < frames.length; i += 2) {
            byte[] text = frames[i + 1].getBytes(StandardCharsets.ISO_8859_1);
            // The frame size counts the text plus its one leading encoding byte.
            int size = text.length + 1;
            body.write(frames[i].getBytes(StandardCharsets.ISO_8859_1));
            // Four big-endian size bytes, two zero flag bytes, then a zero encoding byte marking
            // the text as ISO-8859-1.
            body.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 0, 0, 0});
            body.write(text);
        }
        int size = body.size();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The header is "ID3", version 3.0, no flags, then the body size spread over four
            // bytes of 7 bits each with the high bit clear; a 200-byte body is written as 0, 0, 1,
            // 72.
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, (byte) ((size >> 21) & 0x7f), (byte) ((size >> 14) & 0x7f),
                    (byte) ((size >> 7) & 0x7f), (byte) (size & 0x7f)});
            body.writeTo(out);
            // Sixteen zero bytes follow the tag.
            out.write(new byte[16]);
        }
        return file;
    }

    /** An MP4 container holding only a movie header of that length. */
    public static File writeMp4(File dir, String name, long lengthMs) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // A 16-byte ftyp box: its size, "ftyp", the brand "isom" and a zero minor version.
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0);
            // The moov box size is its own 8-byte header plus the 28-byte mvhd box inside it.
            out.writeInt(8 + 28);
            out.writeBytes("moov");
            out.writeInt(28);
            out.writeBytes("mvhd");
            // mvhd holds version and flags, then creation and modification times, all zero, then a
            // timescale of 1000 units a second, so the duration after it is in milliseconds.
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            // The cast keeps only the low 32 bits, the width of this version-0 duration field.
            out.writeInt((int) lengthMs);
        }
        return file;
    }

    /** An 8-bit mono WAV at 1000 bytes a second with INAM/IART tags, parsed as the library would. */
    public static MediaWrapper wav(File dir, String name, String title, String artist, int seconds) throws IOException {
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write("INFO".getBytes(StandardCharsets.US_ASCII));
        for (String[] tag : new String[][]{{"INAM", title}, {"IART", artist}}) {
            // Each INFO value is stored NUL-terminated, so "Song 0" takes 7 bytes.
            byte[] v = (tag[1] + "\0").getBytes(StandardCharsets.ISO_8859_1);
            info.write(tag[0].getBytes(StandardCharsets.US_ASCII));
            // The chunk size written is the unpadded length.
            info.write(le(v.length));
            info.write(v);
            // RIFF chunks start on even offsets, so an odd-length value gets one pad byte that its
            // size does not count; "Song 0" at 7 bytes gets one.
            if ((v.length & 1) == 1)
                info.write(0);
        }
        ByteBuffer fmt = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        // PCM, 1 channel, 1000 samples a second, 1000 bytes a second, 1-byte blocks and 8 bits a
        // sample, so each second of audio is 1000 bytes.
        fmt.putShort((short) 1).putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        out.write(le(16));
        out.write(fmt.array());
        out.write("LIST".getBytes(StandardCharsets.US_ASCII));
        out.write(le(info.size()));
        out.write(info.toByteArray());
        out.write("data".getBytes(StandardCharsets.US_ASCII));
        // A 10-second file thus carries a 10000-byte data chunk of zero samples.
        out.write(le(seconds * 1000));
        out.write(new byte[seconds * 1000]);
        File file = new File(dir, name);
        try (FileOutputStream f = new FileOutputStream(file)) {
            f.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            // The RIFF size covers everything after it, starting at "WAVE", which is where out
            // begins.
            f.write(le(out.size()));
            f.write(out.toByteArray());
        }
        // Parsing through the shared engine fills the title, artist and length from the file
        // itself, as a library scan would.
        Media media = new Media(Video_Instance.get(), LibVlcUtil.PathToURI(file.getPath()));
        media.parse();
        return new MediaWrapper(media);
    }

    /**
     * Little-endian 32-bit, the byte order of RIFF sizes: 16 becomes 16, 0, 0, 0.
     */
    private static byte[] le(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    /** Three tagged WAVs of the given length: "Song i" by "Artist i". */
    public static List<MediaWrapper> threeSongs(File dir, int seconds) throws IOException {
        List<MediaWrapper> list = new ArrayList<>();
        // Files are named song0.wav to song2.wav in dir, each index giving its own title and
        // artist.
        for (int i = 0; i < 3; i++)
            list.add(wav(dir, "song" + i + ".wav", "Song " + i, "Artist " + i, seconds));
        return list;
    }
}
