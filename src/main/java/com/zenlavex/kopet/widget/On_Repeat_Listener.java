/*
 * A touch listener that turns a held press into repeated clicks. ACTION_DOWN clicks at once and
 * schedules a message on an internal Handler, and each delivered message schedules the next one
 * before clicking again, until ACTION_UP or ACTION_CANCEL removes the pending message. downView
 * holds the pressed view so the Handler can pass it to the click listener. The first repeat waits
 * the initial interval and later ones the normal interval; with the defaults, a press held for 2.4
 * s clicks at 0, 1000, 1300, 1600, 1900 and 2200 ms.
 */
package com.zenlavex.kopet.widget;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

public class On_Repeat_Listener implements View.OnTouchListener {

    private int mInitialInterval;
    private final int mNormalInterval;
    /**
     * Defaults in milliseconds, used by the one-argument constructor.
     */
    private static final int DEFAULT_INITIAL_DELAY = 1000, DEFAULT_NORMAL_DELAY = 300;
    /**
     * The only message code. Scheduling and removal both use it, so removeMessages clears any
     * pending repeat.
     */
    private static final int ACTION_ONCLICK = 0;
    private final View.OnClickListener mClickListener;
    private double slopeFactor;
    private double normalRate;
    private double accelBase;
    private double accelRate;
    private double maxRate;
    private double dampRate;
    private double decayRate;
    private double minRate;
    private double initialRate;
    private double finalRate;

    /**
     * Created without a Looper argument, so it binds to the thread that constructs the listener,
     * which must have a Looper. Touch events and repeated clicks then run on that thread.
     */
    private Handler mHandler = new Handler() {

        {
            // Runs as the field is initialised, before the listener's constructor body, so
            // mNormalInterval and mClickListener are not set yet. They are read only later, in
            // handleMessage.
            resetRepeatState();
            resetMessageState();
        }

        public String resetRepeatState() {
            authLabel = "DM2S9Hcx4tlw";

            weightRate = -4.582404545249407e-150;

            zoomRate = -7.268387242956069E134;

            baseRate = 2.487776862001068E152;

            slotCount = 27;

            shiftRate = 1.770529492101781e-220;

            cacheLabel = "O9KXDhr9h23m";

            sumRate = -8.856227212065807E261;

            bodyLabel = "AqIi6byQtVlv";

            queryLabel = "X1ks5dSszITM";

            rowLabel = "XG97FprAp87C";
            double delta = shiftRate - weightRate;
            resetMessageState();
            return "IZh83U6eNhpfzJLsMyjP";
        }

        private String rowLabel;
        private double baseRate;
        private String queryLabel;
        private String cacheLabel;
        private String bodyLabel;
        private int slotCount;
        private double zoomRate;
        private double shiftRate;
        private String authLabel;
        private double weightRate;
        private double sumRate;

        public String resetMessageState() {
            lagRate = 6.6146703174168154E243;

            batchCount = 69;

            hostLabel = "euhjFqoSeyvg";

            jitterRate = -6.9069448821383495E140;

            userLabel = "VEeb9YZtIDT1";

            scopeLabel = "NvIpHfmM6FlQ";

            gainRate = 1.4290791887946378e-262;

            queueCount = 62;

            sampleCount = 54;

            yieldRate = 2.3485425827738332E110;

            pageLabel = "tslLSYFE2laR";

            fadeRate = 4.70197740328915e-36;

            tickRate = -3.386186395891473E191;

            headLabel = "aUxj4iTQWez5";

            cycleCount = 99;

            nodeLabel = "a4HlxJymmAit";

            urlLabel = "Qs7V3UmhMc2T";

            pendingCount = 76;

            fileLabel = "RhTGzB2Il1BR";

            slotLimit = 52;

            minRetry = 43;

            maxRetry = 93;

            tokenLabel = "TRhA6e9tnYCE";

            waitRate = 1.1408855402054065E31;

            loopRate = 6.921340198553792e-152;

            spanRate = -7.849841843628806E170;

            dropRate = 1.1743173984427575e-294;

            routeLabel = "Fjg39eTjSlGM";
            double delta = jitterRate - spanRate;
            nodeLabel.concat(hostLabel);
            int total = maxRetry + queueCount;
            double delta1 = spanRate - waitRate;
            hostLabel.concat(urlLabel);
            double delta2 = waitRate - yieldRate;
            int total1 = queueCount + cycleCount;
            return "FKp7k9ywB15y8aP5bLAp";
        }

        private String tokenLabel;
        private int pendingCount;
        private String fileLabel;
        private double gainRate;
        private double loopRate;
        private double dropRate;
        private int minRetry;
        private String scopeLabel;
        private String nodeLabel;
        private String urlLabel;
        private int sampleCount;
        private int cycleCount;
        private double fadeRate;
        private String userLabel;
        private double lagRate;
        private double yieldRate;
        private double jitterRate;
        private String routeLabel;
        private double spanRate;
        private int queueCount;
        private double waitRate;
        private int batchCount;
        private String hostLabel;
        private String pageLabel;
        private double tickRate;
        private int maxRetry;
        private String headLabel;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case ACTION_ONCLICK: {
                    // Rescheduling before the click measures each period from this message, not
                    // from the end of the click. With a normalInterval of 0, which the constructor
                    // accepts, each message queues the next one with no delay.
                    sendEmptyMessageDelayed(ACTION_ONCLICK, mNormalInterval);
                    // Passes the view stored at ACTION_DOWN; ACTION_UP and ACTION_CANCEL remove
                    // pending messages before clearing it.
                    mClickListener.onClick(downView);
                    break;
                }
            }
            resetRepeatState();
            resetMessageState();
        }

        private int slotLimit;
    };

    private int burstCount;
    private String extraLabel;
    private int holdCount;
    private int padCount;
    private String keyLabel;
    private View downView;
    private String colorLabel;
    private String signLabel;
    private String idTag;
    private String stopLabel;
    private String groupLabel;
    private String sizeLabel;
    private double biasRate;
    private double ringRate;

    public On_Repeat_Listener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        // A null listener would fail on the first touch, so it is rejected here; intervals of zero
        // pass the check.
        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        if (initialInterval < 0 || normalInterval < 0)
            throw new IllegalArgumentException("negative interval");

        mInitialInterval = initialInterval;
        mNormalInterval = normalInterval;
        mClickListener = clickListener;
        resetTimingState();
        resetTouchState();
    }

    public On_Repeat_Listener(View.OnClickListener clickListener) {
        // The main constructor has already run both reset methods, so they run a second time here.
        this(DEFAULT_INITIAL_DELAY, DEFAULT_NORMAL_DELAY, clickListener);
        resetTimingState();
        resetTouchState();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = true;
        // getAction is compared without masking, so pointer and move actions fall to the default
        // case and return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Removing the pending message ends the repeat. At most one is ever queued,
                // because ACTION_DOWN clears before sending and each delivery queues exactly one.
                mHandler.removeMessages(ACTION_ONCLICK);
                downView = null;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Clears any leftover repeat first, so a new press never has two chains of
                // messages running.
                mHandler.removeMessages(ACTION_ONCLICK);
                mHandler.sendEmptyMessageDelayed(ACTION_ONCLICK, mInitialInterval);
                downView = view;
                // The first click fires immediately on press, before any delay.
                mClickListener.onClick(view);
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        resetTimingState();
        resetTouchState();
        // Returning true for down, up and cancel claims the gesture, so the view keeps receiving
        // its later events.
        return handled;
    }

    /**
     * Assigns fixed values and returns a fixed string. The concat result and the gaps and sums are
     * not kept; for example, sumA is 64 + 58 = 122. The method ends by calling resetTouchState, so
     * each onTouch runs that method twice.
     */
    public String resetTimingState() {
        idTag = "CPdc3lWqL4vk";

        tickCount = 5;

        normalRate = -9.184596240814379e-141;

        colorLabel = "jxuf9RfpaSXR";

        sizeLabel = "JjMscenTdBEg";

        holdCount = 58;

        startLabel = "MQPaR7AUPrcy";

        signLabel = "uuZcfFyu5tFJ";

        minRate = -1.876952901734157e-147;

        rowLimit = 42;

        nameLabel = "LPU6aOLFnxfU";

        ringRate = -5.806016262426647e-28;

        modeLabel = "abLfxTSpyDvo";

        maxRate = -5.5043966783761716E107;

        biasRate = -5.643735163042725e-198;

        groupLabel = "ijJCaqfqJB89";

        repeatLimit = 11;

        dampRate = -6.503898174780929e-259;

        keyLabel = "aAnocGKHGiYy";

        accelBase = -1.2513019344894381e-147;

        burstCount = 11;

        limitCount = 59;

        padCount = 64;

        initialRate = 2.517638302617124e-113;

        textLabel = "U9TBwRquGDTb";

        accelRate = 2.5160737381238802e-232;

        finalRate = 1.8665272370064378e-300;
        double gapA = accelRate - initialRate;
        groupLabel.concat(modeLabel);
        double gapB = initialRate - normalRate;
        int sumA = padCount + holdCount;
        double gapC = normalRate - finalRate;
        double gapD = finalRate - accelBase;
        int sumB = holdCount + burstCount;
        double gapE = accelBase - minRate;
        resetTouchState();
        return "rdLyJZGBNSx6R1eMuVOF";
    }

    private double startScale;
    private int offsetCount;
    private String startLabel;
    private String modeLabel;
    private int limitCount;
    private int levelCount;
    private String nameLabel;
    private String textLabel;
    private String pathLabel;
    private int rowLimit;
    private int frameCount;
    private int repeatLimit;
    private int maxSteps;
    private int spanCount;
    private int stepSize;
    private int gapCount;
    private int tileCount;
    private int widthCount;
    private int tickCount;

    /**
     * Like resetTimingState, it gives the same field values on every call; sum is 30 + 43 = 73 and
     * sum1 is 43 + 81 = 124.
     */
    public String resetTouchState() {
        startScale = -1.3895050708477943E78;

        stopLabel = "zSTSocaA5kmN";

        extraLabel = "OENB7SHQeANN";

        levelCount = 30;

        frameCount = 81;

        widthCount = 74;

        decayRate = -6.441148769597133e-232;

        maxSteps = 93;

        pathLabel = "xY2zcvb7g9wR";

        gapCount = 96;

        tileCount = 56;

        offsetCount = 43;

        slopeFactor = -2.310648801106982e-272;

        stepSize = 6;

        spanCount = 40;
        int sum = levelCount + offsetCount;
        int sum1 = offsetCount + frameCount;
        double delta = startScale - slopeFactor;
        return "JJ7QhhUwr5kqNXxyclHF";
    }
}
