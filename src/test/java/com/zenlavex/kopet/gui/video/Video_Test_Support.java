package com.zenlavex.kopet.gui.video;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenlavex.kopet.Media_Database;
import com.zenlavex.kopet.Media_Library;
import com.zenlavex.kopet.Media_Wrapper_ListPlayer;
import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.util.Video_Instance;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/** What the video tests share: a plain host for the tab, fresh singletons, tiny MP4 files. */
public class Video_Test_Support {

    /** Hosts a fragment under a support action bar, as the launcher will. */
    public static class Host_Activity extends AppCompatActivity {
        public final int container = android.view.View.generateViewId();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_VLC_Black);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            Toolbar toolbar = new Toolbar(this);
            root.addView(toolbar);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(container);
            root.addView(frame, new LinearLayout.LayoutParams(-1, -1));
            setContentView(root);
            setSupportActionBar(toolbar);
        }
    }

    /** Drops the singletons a previous test left, so that each test starts on its own database. */
    public static void resetSingletons() throws Exception {
        clear(Media_Database.class, "sInstance");
        clear(Media_Library.class, "sInstance");
        clear(Media_Wrapper_ListPlayer.class, "sMediaWrapperListPlayer");
        clear(Video_Instance.class, "sLibVLC");
        Video_Application.sPlayerSleepTime = null;
    }

    private static void clear(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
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

    /** Scans the folder as the only media folder and waits for the scan's end. */
    public static void scan(File root) throws InterruptedException {
        Media_Database.getInstance().addDir(root.getPath());
        Media_Library.getInstance().loadMediaItems();
        waitForScan();
    }

    public static void waitForScan() throws InterruptedException {
        while (Media_Library.getInstance().isWorking())
            Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
