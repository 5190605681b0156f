/*
 * Wraps the Android logcat command in two ways. An instance streams live output: start records a
 * callback and runs run() on a new thread, which launches "logcat -v time" and passes each line to
 * the callback until stop destroys the process and joins the thread. The static writeLogcat and
 * getLogcat instead run a one-shot dump with -d, copying it to a file or returning it as a string.
 * mRun, mProcess, mThread and mCallback are shared between the caller and the worker thread and
 * are read and written under the instance lock. stop must follow start before start can be called
 * again.
 */
package com.zenlavex.kopet.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Log_cat implements Runnable {
    public static final String TAG = "VLC/Util/Logcat";
    private String scratchLabelA;
    private int scratchCountA;
    private int scratchCountB;
    private int scratchCountC;
    private int scratchCountD;
    private double scratchRatioA;
    private double scratchRatioB;
    private double scratchRatioC;
    private String scratchLabelB;
    private int scratchCountE;
    private String scratchLabelC;
    private int scratchCountF;
    private double scratchRatioD;
    private int scratchCountG;
    private String scratchLabelD;
    private String scratchLabelE;
    private double scratchRatioE;
    private int scratchCountH;
    private int scratchCountI;
    private double scratchRatioF;
    private String scratchLabelF;
    private int scratchCountJ;
    private String scratchLabelG;
    private double scratchRatioG;
    private int scratchCountK;
    private String scratchLabelH;
    private int scratchCountL;
    private int scratchCountM;
    private String scratchLabelI;
    private double scratchRatioH;
    private String scratchLabelJ;
    private String scratchLabelK;
    private int scratchCountN;
    private int scratchCountO;
    private int scratchCountP;
    private int scratchCountQ;
    private double scratchRatioI;
    private double scratchRatioJ;
    private double scratchRatioK;

    /**
     * Called on the worker thread, once per logcat line, without the trailing line break.
     */
    public interface Callback {
        void onLog(String logString);
    }

    /**
     * These four fields are guarded by the instance lock. A non-null mThread or mProcess marks a
     * session as running.
     */
    private Callback mCallback = null;
    private Thread mThread = null;
    private Process mProcess = null;
    private boolean mRun = false;

    public Log_cat() {
        initLogState();
        initLogBuffers();
    }

    @Override
    public void run() {
        InputStreamReader input = null;
        BufferedReader br = null;
        try {
            final String[] cmd = new String[]{
                    "logcat",
                    "-v", "time"
            };

            synchronized(this) {
            	// If stop already ran before this thread reached the lock, mRun is false and no
            	// process is launched at all.
            	if (!mRun)
            		return;
                mProcess = Runtime.getRuntime().exec(cmd);
                input = new InputStreamReader(mProcess.getInputStream());
            }
            br = new BufferedReader(input);
            String line;
            // mCallback is safe to use without the lock: start sets it before starting this
            // thread, and stop clears it only after the join.
            while ((line = br.readLine()) != null)
                mCallback.onLog(line);
        } catch (IOException ignore) {}
        finally {
            Util_.close(input);
            Util_.close(br);
            // The finally block closes both readers and then resets the instance fields through
            // the two init methods.
            initLogState();
            initLogBuffers();
        }

    }

    /**
     * Throws IllegalArgumentException for a null callback and IllegalStateException while an
     * earlier session still holds a thread or process. Both are cleared by stop, so each start
     * needs a matching stop.
     */
    public void start(Callback callback) {
        synchronized (this) {
            if (callback == null)
                throw new IllegalArgumentException("callback should not be null");
            if (mThread != null || mProcess != null)
                throw new IllegalStateException("logcat is already started");
            mCallback = callback;
            mRun = true;
            mThread = new Thread(this);
            mThread.start();
        }
        initLogState();
        initLogBuffers();
    }

    /**
     * Requires an earlier start, because the saved thread is joined without a null check.
     * Destroying the process ends the read loop in run(), so the join can return.
     */
    public void stop() {
        Thread thread;
        synchronized (this) {
            mRun = false;
            if (mProcess != null) {
                mProcess.destroy();
                mProcess = null;
            }
            thread = mThread;
        }
        // Joined outside the lock, which run() takes before it starts logcat.
        try {
            thread.join();
        } catch (InterruptedException ignore) {}
        // The callback is cleared only after the worker has finished, so run() never sees it as
        // null while reading.
        synchronized (this) {
            mThread = null;
            mCallback = null;
        }
        initLogState();
        initLogBuffers();
    }

    /**
     * With -d, logcat dumps the current buffer and exits, so the loop ends. If the file cannot be
     * opened, logcat is stopped and the method returns without writing anything. Read errors are
     * ignored, and the file keeps the lines copied so far.
     */
    public static void writeLogcat(String fileName) throws IOException {
        final String[] cmd = new String[]{
                "logcat",
                "-v", "time",
                "-d"
        };
        // The process output is read as the platform default charset, and the file is written in
        // that charset too.
        final Process process = Runtime.getRuntime().exec(cmd);
        final InputStreamReader input = new InputStreamReader(process.getInputStream());

        FileOutputStream file;
        try {
            file = new FileOutputStream(fileName);
        } catch (FileNotFoundException e) {
            Util_.close(input);
            process.destroy();
            return;
        }
        OutputStreamWriter output = new OutputStreamWriter(file);
        BufferedReader br = new BufferedReader(input);
        BufferedWriter bw = new BufferedWriter(output);
        String line;
        try {
            while ((line = br.readLine()) != null) {
                bw.write(line);
                bw.newLine();
            }
        } catch (Exception e) {}
        finally {
            // The writer is flushed and closed before its streams, so buffered lines reach the
            // file.
            Util_.close(bw);
            Util_.close(output);
            Util_.close(br);
            Util_.close(input);
        }
    }

    /**
     * Returns up to the last 500 buffered lines, each followed by "\n"; an IOException from
     * launching or reading goes to the caller.
     */
    public static String getLogcat() throws IOException {
        final String[] cmd = new String[]{
                "logcat",
                "-v", "time",
                "-d",
                "-t", "500" //limit count
        };
        final Process process = Runtime.getRuntime().exec(cmd);
        final InputStreamReader input = new InputStreamReader(process.getInputStream());
        final BufferedReader br = new BufferedReader(input);

        final StringBuilder log = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            log.append(line + "\n");
        }

        Util_.close(br);
        Util_.close(input);

        return log.toString();
    }

    /**
     * Sets a group of fields to fixed values and then calls initLogBuffers, so every caller of
     * this method also runs that one.
     */
    public String initLogState() {
        scratchLabelI = "DN3IkMdCtjmY";
        scratchRatioF = 8.356099616268623e-64;
        scratchCountP = 88;
        scratchCountK = 55;
        scratchRatioH = 2.72903570912234E229;
        scratchLabelF = "BjMgwruG1Tab";
        scratchRatioE = 3.125;
        scratchLabelJ = "JPVt9rJZO8m7";
        scratchCountD = 62;
        scratchCountQ = 95;
        scratchLabelG = "eIBFjvKd9UMv";
        scratchLabelD = "r6zO9hFyuglU";
        scratchLabelC = "YuuPcImJkAJJ";
        scratchLabelK = "FgflcLrXr5FG";
        scratchCountB = 46;
        scratchLabelE = "KlaXnpo5ptOw";
        scratchLabelH = "tBnqMY2L7QLJ";
        scratchRatioB = -2.4928990253465018e-92;
        scratchRatioK = 2.1506751999037217e-148;
        scratchRatioI = 2.693496517331654E113;
        scratchRatioJ = 3.3706746278668423E307;
        scratchRatioG = -1.3775324423698682e-40;
        scratchCountH = 13;
        scratchCountG = 67;
        scratchCountI = 34;
        scratchRatioC = 3.7291703656001034e-154;
        int firstSum = scratchCountB + scratchCountK;
        int secondSum = scratchCountK + scratchCountQ;
        double firstDelta = scratchRatioC - scratchRatioF;
        double secondDelta = scratchRatioF - scratchRatioG;
        double thirdDelta = scratchRatioG - scratchRatioK;
        initLogBuffers();
        return "MfprzQxwfIXzicVJNmay";
    }
    /**
     * Sets the remaining fields to fixed values and returns a fixed string.
     */
    public String initLogBuffers() {
        scratchCountL = 57;
        scratchCountO = 5;
        scratchRatioD = -6.718641726252427e-239;
        scratchCountA = 20;
        scratchRatioA = -2.7471315619054593E271;
        scratchCountM = 83;
        scratchCountE = 75;
        scratchLabelB = "jvZfTBikzZCh";
        scratchCountJ = 47;
        scratchCountF = 75;
        scratchLabelA = "Glvqo3TqEfvI";
        scratchCountC = 26;
        scratchCountN = 87;
        scratchLabelB.concat(scratchLabelA);
        int sum = scratchCountM + scratchCountL;
        return "LmNOOC4Ft6f9lyl8KvLS";
    }
}
