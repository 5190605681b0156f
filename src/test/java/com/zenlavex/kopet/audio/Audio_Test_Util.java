package com.zenlavex.kopet.audio;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.zenlavex.kopet.MediaWrapper;
import com.zenlavex.kopet.Remote_Control_Client_Receiver;
import com.zenlavex.kopet.Singletons;
import com.zenlavex.kopet.util.Video_Instance;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.videolan.libvlc.LibVlcUtil;
import org.videolan.libvlc.Media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Test set-up for the audio tests: fresh singletons, a bound service, tagged WAV files. */
public class Audio_Test_Util {

    /** Clears the process singletons, creates the service and lets bindService hand out its binder. */
    public static Audio_Service newService() throws Exception {
        Singletons.reset();
        setStatic(Audio_Service_Controller.class, "sInstance", null);
        setStatic(Remote_Control_Client_Receiver.class, "mHeadsetDownTime", 0L);
        setStatic(Remote_Control_Client_Receiver.class, "mHeadsetUpTime", 0L);
        Audio_Service service = Robolectric.buildService(Audio_Service.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), Audio_Service.class), service.onBind(null));
        return service;
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** An 8-bit mono WAV at 1000 bytes a second with INAM/IART tags, parsed as the library would. */
    public static MediaWrapper wav(File dir, String name, String title, String artist, int seconds) throws IOException {
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write("INFO".getBytes(StandardCharsets.US_ASCII));
        for (String[] tag : new String[][]{{"INAM", title}, {"IART", artist}}) {
            byte[] v = (tag[1] + "\0").getBytes(StandardCharsets.ISO_8859_1);
            info.write(tag[0].getBytes(StandardCharsets.US_ASCII));
            info.write(le(v.length));
            info.write(v);
            if ((v.length & 1) == 1)
                info.write(0);
        }
        ByteBuffer fmt = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        fmt.putShort((short) 1).putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        out.write(le(16));
        out.write(fmt.array());
        out.write("LIST".getBytes(StandardCharsets.US_ASCII));
        out.write(le(info.size()));
        out.write(info.toByteArray());
        out.write("data".getBytes(StandardCharsets.US_ASCII));
        out.write(le(seconds * 1000));
        out.write(new byte[seconds * 1000]);
        File file = new File(dir, name);
        try (FileOutputStream f = new FileOutputStream(file)) {
            f.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            f.write(le(out.size()));
            f.write(out.toByteArray());
        }
        Media media = new Media(Video_Instance.get(), LibVlcUtil.PathToURI(file.getPath()));
        media.parse();
        return new MediaWrapper(media);
    }

    private static byte[] le(int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array();
    }

    /** Three tagged WAVs of the given length in a new folder. */
    public static List<MediaWrapper> threeSongs(File dir, int seconds) throws IOException {
        List<MediaWrapper> list = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            list.add(wav(dir, "song" + i + ".wav", "Song " + i, "Artist " + i, seconds));
        return list;
    }
}
