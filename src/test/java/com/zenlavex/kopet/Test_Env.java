package com.zenlavex.kopet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.zenlavex.kopet.audio.Audio_Service;
import com.zenlavex.kopet.audio.Audio_Service_Controller;
import com.zenlavex.kopet.util.Video_Instance;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** Test set-up shared by the tab tests: fresh singletons, a bound audio service, tagged MP3 files. */
public class Test_Env {

    /** Drops the singletons a previous test left, so each test has its own database and engine. */
    public static void reset() throws Exception {
        clear(Media_Database.class, "sInstance");
        clear(Media_Library.class, "sInstance");
        clear(Video_Instance.class, "sLibVLC");
        clear(Media_Wrapper_ListPlayer.class, "sMediaWrapperListPlayer");
        clear(Audio_Service_Controller.class, "sInstance");
    }

    private static void clear(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Creates the audio service and has the framework hand its binder to whoever binds it. */
    public static Audio_Service startAudioService() {
        Audio_Service service = Robolectric.buildService(Audio_Service.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, Audio_Service.class),
                service.onBind(null));
        return service;
    }

    /** Scans the folder as the library's only media folder and waits for the result. */
    public static void scan(File dir) throws InterruptedException {
        Media_Database.getInstance().addDir(dir.getPath());
        Media_Library.getInstance().loadMediaItems();
        waitForScan();
    }

    public static void waitForScan() throws InterruptedException {
        while (Media_Library.getInstance().isWorking())
            Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An MP3 file holding only an ID3v2.3 tag; frames are id/value pairs (TIT2, TPE1, TALB, ...). */
    public static File writeMp3(File dir, String name, String... frames) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < frames.length; i += 2) {
            byte[] text = frames[i + 1].getBytes(StandardCharsets.ISO_8859_1);
            int size = text.length + 1;
            body.write(frames[i].getBytes(StandardCharsets.ISO_8859_1));
            body.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 0, 0, 0});
            body.write(text);
        }
        int size = body.size();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, (byte) ((size >> 21) & 0x7f), (byte) ((size >> 14) & 0x7f),
                    (byte) ((size >> 7) & 0x7f), (byte) (size & 0x7f)});
            body.writeTo(out);
            out.write(new byte[16]);
        }
        return file;
    }
}
