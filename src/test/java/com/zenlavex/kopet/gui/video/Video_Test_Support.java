package com.zenlavex.kopet.gui.video;

import com.zenlavex.kopet.Singletons;
import com.zenlavex.kopet.Video_Application;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the video tests share: fresh singletons and tiny MP4 files. */
public class Video_Test_Support {

    /** Drops the singletons a previous test left, so that each test starts on its own database. */
    public static void resetSingletons() {
        Singletons.reset();
        Video_Application.sPlayerSleepTime = null;
    }

    /** An MP4 container holding only a movie header of that length. */
    public static File writeMp4(File dir, String name, long lengthMs) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(16);
            out.writeBytes("ftypisom");
            out.writeInt(0);
            out.writeInt(8 + 28);
            out.writeBytes("moov");
            out.writeInt(28);
            out.writeBytes("mvhd");
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) lengthMs);
        }
        return file;
    }
}
