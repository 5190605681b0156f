/*
 * Shows a live debug log and lets the user start or stop capturing it, clear it, copy it to the
 * clipboard or save it to a file. Start, Stop, Clear and Save hand their requests to a
 * Debug_Log_Service.Client. Results come back through the Callback methods onStarted, onStopped,
 * onLog and onSaved, which switch button states and fill the list. The lines shown in the ListView
 * live in mLogList, which onStarted creates and onLog appends to, and an ArrayAdapter bound to
 * that list redraws it. The activity and each listener also set private fields through paired init
 * and reset methods, none of which touch views, the list or the client.
 */
package com.zenlavex.kopet.gui;

import android.app.Activity;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to Debug_Log_Service.Client as its callback in onCreate; the four Callback overrides
 * below update the buttons and the list.
 */
public class Debug_Log_Activity extends Activity implements Debug_Log_Service.Client.Callback {
    public static final String TAG = "VLC/DebugLogActivity";

    /**
     * Created in onCreate and released in onDestroy; the Start, Stop, Clear and Save listeners
     * send their requests through it, while Copy works only on mLogList.
     */
    private Debug_Log_Service.Client mClient = null;
    private Button mStartButton = null;
    private Button mStopButton = null;
    private Button mCopyButton = null;
    private Button mClearButton = null;
    private Button mSaveButton = null;
    private ListView mLogView = null;
    /**
     * Null until the first onStarted. onLog and the Clear listener check for null, and the Copy,
     * Clear and Save buttons are enabled only once the list exists.
     */
    private ArrayList<String> mLogList = null;
    /**
     * Bound to mLogList; onStarted replaces both together, so whenever mLogList is non-null this
     * adapter is too.
     */
    private ArrayAdapter<String> mLogAdapter;

    /**
     * Field initializers, including the five listener objects, run before this body.
     * initLogSettings calls resetLogSettings itself, so resetLogSettings runs twice here. Both
     * only assign fields, so running them before onCreate needs no views.
     */
    public Debug_Log_Activity() {
        initLogSettings();
        resetLogSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_log);

        // The views must be looked up before setOptionsButtonsEnabled below, because it
        // dereferences the Clear, Copy and Save buttons.
        mStartButton = (Button) findViewById(R.id.start_log);
        mStopButton = (Button) findViewById(R.id.stop_log);
        mLogView = (ListView) findViewById(R.id.log_list);
        mCopyButton = (Button) findViewById(R.id.copy_to_clipboard);
        mClearButton = (Button) findViewById(R.id.clear_log);
        mSaveButton = (Button) findViewById(R.id.save_to_file);

        /* Initialize client */
        mClient = new Debug_Log_Service.Client(this, this);

        // Everything starts disabled until a callback arrives: onStopped enables Start, and
        // onStarted enables Stop and, if the log is not empty, the option buttons.
        mStartButton.setEnabled(false);
        mStopButton.setEnabled(false);
        setOptionsButtonsEnabled(false);

        /* Associate listeners with the buttons */
        mStartButton.setOnClickListener(mStartClickListener);
        mStopButton.setOnClickListener(mStopClickListener);
        mClearButton.setOnClickListener(mClearClickListener);
        mSaveButton.setOnClickListener(mSaveClickListener);
        mCopyButton.setOnClickListener(mCopyClickListener);
        initLogSettings();
        resetLogSettings();
    }

    @Override
    protected void onDestroy() {
        // Releases the client first, then lets the base Activity finish its own teardown.
        mClient.release();
        super.onDestroy();
        initLogSettings();
        resetLogSettings();
    }

    /**
     * Enables or disables Clear, Copy and Save together. They are off while the log is empty and
     * come on once onStarted sees lines or onLog adds one.
     */
    private void setOptionsButtonsEnabled(boolean enabled) {
        mClearButton.setEnabled(enabled);
        mCopyButton.setEnabled(enabled);
        mSaveButton.setEnabled(enabled);
        initLogSettings();
        resetLogSettings();
    }

    /**
     * Listener for the Start button; its extra fields are filled on creation and again after every
     * click.
     */
    private View.OnClickListener mStartClickListener = new View.OnClickListener() {
        {
            // initStartValues already calls resetStartState, so resetStartState runs twice on
            // creation.
            initStartValues();
            resetStartState();
        }

        @Override
        public void onClick(View v) {
            // Both buttons stay off until the client answers. onStarted enables Stop, so Start
            // cannot be clicked again in the meantime.
            mStartButton.setEnabled(false);
            mStopButton.setEnabled(false);
            mClient.start();
            // Runs after mClient.start() and touches only this listener's fields, so it does not
            // affect the request; resetStartState again runs twice.
            initStartValues();
            resetStartState();
        }

        // Written only by initStartValues and resetStartState.
        private int startCount1;
        private int startCount2;
        private int startCount3;
        private int startCount4;
        private int startCount5;
        private String startText1;
        private String startText2;
        private String startText3;
        private int startCount6;
        private String startText4;
        private String startText5;
        private String startText6;
        private int startCount7;
        private int startCount8;
        private double startValue1;
        private double startValue2;
        private double startValue3;
        private double startValue4;
        private String startText7;
        private String startText8;
        private double startValue5;
        private double startValue6;
        private int startCount9;
        private String startText9;
        private String startText10;
        private double startValue7;
        private double startValue8;
        private double startValue9;
        private double startValue10;
        private int startCount10;
        private int startCount11;
        private int startCount12;

        // Sets two counters, then hands the rest to resetStartState; the returned string is a
        // fixed literal.
        public String initStartValues() {
            startCount9 = 97;
            startCount6 = 15;
            resetStartState();
            return "NMsxnWtCq24IsPYXb5uW";
        }

        // Gives each remaining field a fixed value and works out local sums and differences from
        // them; nothing outside this listener is read or changed.
        public String resetStartState() {
            startCount1 = 55;
            startValue1 = 1.1981588434080988E240;
            startText2 = "LL6WhKOrIjWS";
            startText6 = "CotkpjDDhJbt";
            startText3 = "mmNls8JYr9D6";
            startText1 = "sRxwwYjxjUU1";
            startValue6 = -8.79887395402483E153;
            startText9 = "ST5JwWGoJGBL";
            startValue3 = -7.044203657368268e-132;
            startValue9 = 4.765633684607463E205;
            startText5 = "oeXOJvDNj4Hg";
            startValue10 = 1.8367099231598242e-40;
            startCount11 = 1;
            startValue4 = -3.176918650862687E197;
            startCount3 = 70;
            startCount7 = 40;
            startCount8 = 73;
            startValue7 = -2.0531788915987726e-209;
            startCount12 = 97;
            startValue2 = -4.527839539413356e-70;
            startText10 = "d8vDGutyBXHC";
            startCount10 = 94;
            startText7 = "YhEiI2dDkwLO";
            startValue5 = 1.4196068833898572E132;
            startText8 = "tilwZDGuxkHv";
            startText4 = "rP5OQlZpodpF";
            startCount2 = 53;
            startCount4 = 8;
            startValue8 = -5.905564634901806E134;
            startCount5 = 56;
            startText3.concat(startText7);
            double delta = startValue8 - startValue5;
            int sum = startCount12 + startCount10;
            startText7.concat(startText8);
            startText8.concat(startText5);
            double delta2 = startValue5 - startValue9;
            double delta3 = startValue9 - startValue2;
            startText5.concat(startText6);
            startText6.concat(startText2);
            double delta4 = startValue2 - startValue6;
            double delta5 = startValue6 - startValue3;
            double delta6 = startValue3 - startValue10;
            return "rMC1YLvIXSBy2QOU65Sa";
        }

    };

    /**
     * Listener for the Stop button, built the same way as the Start listener.
     */
    private View.OnClickListener mStopClickListener = new View.OnClickListener() {
        {
            initStopValues();
            resetStopState();
        }

        @Override
        public void onClick(View v) {
            // Disables both buttons until onStopped enables Start again.
            mStartButton.setEnabled(false);
            mStopButton.setEnabled(false);
            mClient.stop();
            // initStopValues ends by calling resetStopState, so each click runs resetStopState
            // twice.
            initStopValues();
            resetStopState();
        }

        // Written only by initStopValues and resetStopState.
        private int stopCount1;
        private String stopText1;
        private int stopCount2;
        private double stopValue1;
        private int stopCount3;
        private int stopCount4;
        private double stopValue2;
        private double stopValue3;
        private String stopText2;
        private double stopValue4;
        private double stopValue5;
        private String stopText3;
        private double stopValue6;
        private int stopCount5;
        private double stopValue7;
        private double stopValue8;
        private int stopCount6;
        private String stopText7;
        private String stopText8;
        private String stopText9;
        private String stopText10;
        private double stopValue9;
        private double stopValue10;
        private String stopText11;
        private String stopText12;
        private double stopValue11;
        private int stopCount7;
        private String stopText13;
        private String stopText14;

        // Sets five fields, computes a local difference, then hands over to resetStopState.
        public String initStopValues() {
            stopText12 = "NOT8JVeyZApI";
            stopValue4 = -2.5611357465866545E82;
            stopCount3 = 97;
            stopText2 = "sQoLJgndx9vS";
            stopValue11 = -1.2528584578557167e-51;
            stopText12.concat(stopText2);
            double delta = stopValue11 - stopValue4;
            resetStopState();
            return "lKgcOwOfMua797bYxtbx";
        }

        // Gives the remaining fields fixed values; changes nothing outside this listener.
        public String resetStopState() {
            stopText1 = "MlHKb8Uv73kK";
            stopValue2 = 1.565298887836317E40;
            stopValue8 = 1.3355813812525167E209;
            stopValue6 = -2.4344780516399487e-220;
            stopCount2 = 37;
            stopValue9 = -4.0791397848327713E185;
            stopText9 = "B51kVZHIodHu";
            stopText10 = "CbrrAZ5HqUxh";
            stopValue10 = -5.1460749522882324E132;
            stopValue1 = 1.1335624535895752E242;
            stopText3 = "KuO1pRoVYAD4";
            stopText11 = "RuoPlDtD513F";
            stopCount6 = 90;
            stopCount4 = 26;
            stopValue7 = 3.3810849992682576E271;
            stopText7 = "NVx4LWFKQawr";
            stopCount5 = 56;
            stopCount7 = 99;
            stopCount1 = 24;
            stopText13 = "jEBHkqKsIRF7";
            stopText8 = "mOOnPyKj78d8";
            stopValue5 = 1.4320014203904397e-151;
            stopText14 = "yfLeJGyJHWHz";
            stopValue3 = -5.327993384780537e-255;
            stopText13.concat(stopText14);
            double delta = stopValue7 - stopValue6;
            double delta2 = stopValue6 - stopValue5;
            double delta3 = stopValue5 - stopValue1;
            double delta4 = stopValue1 - stopValue2;
            int sum = stopCount7 + stopCount6;
            stopText14.concat(stopText10);
            double delta5 = stopValue2 - stopValue10;
            int sum2 = stopCount6 + stopCount4;
            double delta6 = stopValue10 - stopValue3;
            int sum3 = stopCount4 + stopCount1;
            stopText10.concat(stopText7);
            stopText7.concat(stopText1);
            return "pTmR4OaWWWnn85kkJdm2";
        }

    };

    /**
     * Listener for Clear: asks the client to clear, then empties the local copy and disables the
     * option buttons.
     */
    private View.OnClickListener mClearClickListener = new View.OnClickListener() {
        {
            // The order here is reversed, and resetClearState calls initClearValues itself, so
            // initClearValues runs twice.
            resetClearState();
            initClearValues();
        }

        @Override
        public void onClick(View v) {
            // The local list is emptied right after the request, without waiting for any callback.
            mClient.clear();

            // mLogList is null before the first onStarted; mLogAdapter is set alongside it, so it
            // is non-null inside this block too.
            if (mLogList != null) {
                mLogList.clear();
                // Redraws the ListView with the now-empty list.
                mLogAdapter.notifyDataSetChanged();
            }

            // An empty log leaves nothing to clear, copy or save; the next line from onLog turns
            // these buttons back on.
            setOptionsButtonsEnabled(false);
            resetClearState();
            initClearValues();
        }

        // Written only by initClearValues and resetClearState.
        private int clearCount1;
        private int clearCount2;
        private int clearCount3;
        private int clearCount4;
        private int clearCount5;
        private String clearText1;
        private String clearText2;
        private double clearValue1;
        private double clearValue2;
        private double clearValue3;
        private double clearValue4;
        private double clearValue5;
        private double clearValue6;
        private double clearValue7;
        private double clearValue8;
        private double clearValue9;
        private double clearValue10;
        private double clearValue11;
        private double clearValue12;
        private String clearText3;
        private String clearText4;
        private String clearText5;
        private String clearText6;
        private String clearText7;
        private String clearText8;
        private String clearText9;
        private String clearText10;
        private String clearText11;
        private String clearText12;

        // Assigns fixed values and computes local results; touches nothing outside this listener.
        public String initClearValues() {
            clearCount2 = 76;
            clearText2 = "q75AYddihycv";
            clearValue6 = -5.746858278247083E53;
            clearValue7 = 7.567015647563569e-135;
            clearCount3 = 2;
            clearCount4 = 36;
            clearText1 = "SfXwnVZUyTUg";
            clearCount5 = 84;
            clearCount1 = 82;
            int sum = clearCount4 + clearCount5;
            clearText1.concat(clearText2);
            double delta = clearValue7 - clearValue6;
            return "oQuu9lWcgSNg6amgCz5G";
        }

        // Sets its own share of fields, then calls initClearValues, so a single call fills every
        // field that either method sets.
        public String resetClearState() {
            clearValue1 = 6.216540455122333E85;
            clearValue9 = -1.7275828971045874E164;
            clearText3 = "vTW1UsMbEg2Q";
            clearText6 = "ZSGVh3xxKTGd";
            clearValue12 = -6.073673979494794E148;
            clearValue3 = 8.11907469039454E102;
            clearValue5 = 2.3089744183296E13;
            clearText10 = "Rb6XUElaROrk";
            clearValue4 = 2.6225975324320165E119;
            clearValue11 = 2.40518168576E11;
            clearText4 = "wAJl8tC1NAJ3";
            clearValue10 = -2.183036050785429e-111;
            clearValue8 = -5.194600426282475E113;
            clearText9 = "tI7Wm5HmtBYy";
            clearText11 = "TqK68RWTrbop";
            clearText7 = "NxtHGADYne86";
            clearText8 = "VbsYTpdiNYH6";
            clearValue2 = -5.717475371104695e-112;
            clearText5 = "hgo2uy7NXqNk";
            clearText12 = "BKlYFMKSX9nY";
            double delta = clearValue11 - clearValue12;
            double delta2 = clearValue12 - clearValue8;
            double delta3 = clearValue8 - clearValue4;
            clearText10.concat(clearText3);
            double delta4 = clearValue4 - clearValue10;
            initClearValues();
            return "JY8K8LzB2ceQagMivGwo";
        }

    };

    /**
     * Listener for Save; the outcome arrives later through onSaved.
     */
    private View.OnClickListener mSaveClickListener = new View.OnClickListener() {
        {
            initSaveValues();
            resetSaveState();
        }

        @Override
        public void onClick(View v) {
            // Save stays enabled while a save is pending, so every click calls mClient.save()
            // again.
            mClient.save();
            initSaveValues();
            resetSaveState();
        }

        // Written only by initSaveValues and resetSaveState.
        private int saveCount1;
        private int saveCount2;
        private int saveCount3;
        private int saveCount4;
        private String saveText1;
        private String saveText2;
        private String saveText3;
        private String saveText4;
        private String saveText5;
        private String saveText6;
        private String saveText7;
        private String saveText8;
        private String saveText9;
        private String saveText10;
        private String saveText11;
        private double saveValue1;
        private double saveValue2;
        private double saveValue3;
        private double saveValue4;
        private double saveValue5;
        private double saveValue6;
        private double saveValue7;
        private double saveValue8;
        private double saveValue9;
        private double saveValue10;
        private double saveValue11;
        private int saveCount5;
        private int saveCount6;
        private int saveCount7;
        private int saveCount8;
        private int saveCount9;
        private int saveCount10;

        // Fills its fields, then calls resetSaveState for the rest; returns a fixed literal.
        public String initSaveValues() {
            saveText9 = "rYtoK5YI1oFv";
            saveText4 = "wRZ9yKwCoMFc";
            saveText6 = "jzXOB9xfKvnV";
            saveText1 = "j3j2EkCiJ3ob";
            saveValue10 = -4.4944093005045104e-94;
            saveText2 = "NEnR6WHVu1Ei";
            saveText3 = "bnFK6ngVnPHA";
            saveText8 = "YFhe2PegijtQ";
            saveValue11 = -2.157250561718302e-115;
            saveText7 = "VNnU3vBK8mcu";
            saveValue2 = 2.1213845982199024e-97;
            saveValue6 = -4.172325134277344e-07;
            saveValue3 = 1.1629876210893862e-265;
            saveValue4 = 2.5405852245238005e-260;
            saveValue7 = -1.3110364566562863e-156;
            saveValue8 = -4.6022751237166186e-92;
            resetSaveState();
            return "eYtGNho2jamVIKU21vTF";
        }
        // Assigns fixed values and computes local sums; touches no view, list or client.
        public String resetSaveState() {
            saveValue5 = -1.1643885692255317E231;
            saveValue1 = -1.5315802203712518E280;
            saveText11 = "PlFQaqWmqdun";
            saveValue9 = 2.3661043723335494e-269;
            saveCount3 = 89;
            saveCount8 = 27;
            saveText10 = "harCor4BhYVN";
            saveCount6 = 34;
            saveCount2 = 59;
            saveCount4 = 16;
            saveCount1 = 23;
            saveText5 = "qXpC8AFE8bfJ";
            saveCount7 = 74;
            saveCount5 = 7;
            saveCount10 = 72;
            saveCount9 = 75;
            saveText11.concat(saveText10);
            int sum = saveCount9 + saveCount6;
            saveText10.concat(saveText5);
            double delta = saveValue9 - saveValue1;
            int sum2 = saveCount6 + saveCount2;
            return "poBmuYJbxYo2NHhhM1Kf";
        }

    };

    /**
     * Listener for Copy: joins the shown lines and puts them on the clipboard, with no call to the
     * client.
     */
    private View.OnClickListener mCopyClickListener = new View.OnClickListener() {
        {
            resetCopyState();
            initCopyValues();
        }

        @Override
        public void onClick(View v) {
            // Each line gets its own trailing newline; for the lines a and b, the text is a,
            // newline, b, newline.
            StringBuffer buffer = new StringBuffer();

            // mLogList is non-null here, because Copy is enabled only after onStarted has created
            // the list or onLog has added to it.
            for (String text : mLogList) {
                buffer.append(text + "\n");
            }
            // Uses the android.text ClipboardManager, whose setText accepts any CharSequence, so
            // the StringBuffer is passed as it is.
            final android.text.ClipboardManager clipboard = (ClipboardManager) Debug_Log_Activity.this.getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(buffer);

            // Confirms the copy with a short toast.
            Toast.makeText(Debug_Log_Activity.this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            // resetCopyState calls initCopyValues, so initCopyValues runs twice here and again on
            // creation.
            resetCopyState();
            initCopyValues();
        }

        // Written only by initCopyValues and resetCopyState.
        private int copyCount1;
        private int copyCount2;
        private int copyCount3;
        private int copyCount4;
        private double copyValue1;
        private double copyValue2;
        private String copyText1;
        private String copyText2;
        private int copyCount5;
        private int copyCount6;
        private int copyCount7;
        private double copyValue3;
        private String copyText3;
        private String copyText4;
        private String copyText5;
        private String copyText6;
        private double copyValue4;
        private double copyValue5;
        private double copyValue6;
        private int copyCount8;
        private int copyCount9;
        private int copyCount10;
        private int copyCount11;
        private int copyCount12;
        private int copyCount13;
        private int copyCount14;

        // Assigns fixed values and computes local differences; changes nothing outside this
        // listener.
        public String initCopyValues() {
            copyCount11 = 94;
            copyValue6 = 6.838348967705659E163;
            copyValue1 = 1.9087771616852568E182;
            copyText4 = "istv3CJNUPYq";
            copyText2 = "jMW7fcdmMZGL";
            copyText6 = "bDaizpkqpqxU";
            copyText1 = "hSflDv4K9Ovu";
            copyValue3 = 6.174015488E09;
            copyCount2 = 19;
            copyText5 = "N53tchV4btWY";
            copyCount8 = 40;
            copyCount9 = 33;
            copyValue2 = -5.473822126268817e-48;
            copyValue4 = 5.778448312684907e-134;
            copyCount13 = 61;
            copyValue5 = -2.91257520521942E60;
            copyText3 = "tTmEOkHRw6mT";
            double delta = copyValue5 - copyValue1;
            double delta2 = copyValue1 - copyValue4;
            copyText4.concat(copyText5);
            double delta3 = copyValue4 - copyValue2;
            double delta4 = copyValue2 - copyValue6;
            return "d6iwBZb3eBS42crxWtyA";
        }
        // Sets the counters that initCopyValues skips, then calls initCopyValues for the rest.
        public String resetCopyState() {
            copyCount14 = 86;
            copyCount5 = 31;
            copyCount6 = 32;
            copyCount4 = 15;
            copyCount7 = 34;
            copyCount3 = 3;
            copyCount10 = 42;
            copyCount1 = 98;
            copyCount12 = 7;
            initCopyValues();
            return "kujUUYw5mszFh1PF5Hsd";
        }

    };

    /**
     * Called when capture has begun; logList holds the lines gathered so far.
     */
    @Override
    public void onStarted(List<String> logList) {
        // Stop is now the only capture button available.
        mStartButton.setEnabled(false);
        mStopButton.setEnabled(true);

        // If the first log is empty, Clear, Copy and Save stay off until onLog adds a line.
        if (logList.size() > 0)
            setOptionsButtonsEnabled(true);

        // Copies the given list, so later adds and clears act on a list this activity owns. Any
        // earlier list and adapter are replaced.
        mLogList = new ArrayList<String>(logList);
        // Each row uses the debug_log_item layout. The adapter reads mLogList directly, so any
        // change to it must be followed by notifyDataSetChanged.
        mLogAdapter = new ArrayAdapter<String>(this, R.layout.debug_log_item, mLogList);
        mLogView.setAdapter(mLogAdapter);
        // TRANSCRIPT_MODE_NORMAL scrolls to new rows only when the last row is already visible, so
        // a user reading older lines is not pulled away.
        mLogView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        // Jumps to the newest line: with 5 lines the selection is index 4. An empty list is
        // skipped, since it would give index -1.
        if (mLogList.size() > 0)
            mLogView.setSelection(mLogList.size()-1);
        initLogSettings();
        resetLogSettings();
    }

    @Override
    public void onStopped() {
        // Capture has ended, so only Start is available. The option buttons keep their state, so
        // the existing log can still be copied, cleared or saved.
        mStartButton.setEnabled(true);
        mStopButton.setEnabled(false);
        initLogSettings();
        resetLogSettings();
    }

    @Override
    public void onLog(String msg) {
        // Lines that arrive before the first onStarted are dropped, because there is no list to
        // hold them yet.
        if (mLogList != null) {
            mLogList.add(msg);
            mLogAdapter.notifyDataSetChanged();

            // Any new line means there is now something to clear, copy or save.
            setOptionsButtonsEnabled(true);
        }
        initLogSettings();
        resetLogSettings();
    }

    @Override
    public void onSaved(boolean success, String path) {
        // On success the path is put into the dump_logcat_success format string and shown in a
        // long toast; on failure a fixed message is shown instead.
        if (success) {
            Toast.makeText(this,
                    String.format(Video_Application.getAppResources().getString(R.string.dump_logcat_success), path),
                    Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.dump_logcat_failure, Toast.LENGTH_LONG).show();
        }
        initLogSettings();
        resetLogSettings();
    }

    /**
     * Written by initLogSettings and resetLogSettings, which the constructor, onCreate, onDestroy,
     * setOptionsButtonsEnabled and all four callbacks call as a pair.
     */
    private int pageSize;
    private int tickCount;
    private String cacheKey;
    private String sessionTag;
    private double minDelay;
    private double scaleFactor;
    private double gainLevel;
    private String hintText;
    private double offsetValue;
    private int marginPx;
    private int bannerHeight;
    private String footerText;
    private int baseIndex;
    private int stepSize;
    private int limitValue;
    private int fadeSteps;
    private String labelText;

    /**
     * Assigns fixed values to its fields, computes local results, then calls resetLogSettings. It
     * reads no views, so it can be called from the constructor.
     */
    public String initLogSettings() {
        pageSize = 49;
        cacheKey = "N3xRwt4BnXVy";
        minDelay = -0.140625;
        scaleFactor = 4.7463961781719924E268;
        tickCount = 2;
        offsetValue = -1.80388626432E11;
        hintText = "TJ8i6pMQlb7a";
        gainLevel = 1.9525624466547562E214;
        marginPx = 91;
        bannerHeight = 29;
        footerText = "rJ8WBz4qQ3sy";
        limitValue = 97;
        labelText = "vNxloqL7hobq";
        fadeSteps = 11;
        baseIndex = 0;
        stepSize = 59;
        footerText.concat(labelText);
        labelText.concat(cacheKey);
        cacheKey.concat(hintText);
        double delta = scaleFactor - minDelay;
        int sum = tickCount + baseIndex;
        double delta2 = minDelay - gainLevel;
        int sum2 = baseIndex + stepSize;
        int sum3 = stepSize + limitValue;
        double delta3 = gainLevel - offsetValue;
        // Because of this call, every init-then-reset pair in this class runs resetLogSettings
        // twice.
        resetLogSettings();
        return "djVawEnkwKQrhe4PbZPJ";
    }
    /**
     * Written only by resetLogSettings.
     */
    private int frameRate;
    private int columnCount;
    private int bufferSize;
    private double maxWeight;
    private double minWeight;
    private int endOffset;
    private int padding;
    private int rowSpacing;
    private String titleText;
    private int logVersion;
    private double ratioLimit;
    private String headerText;
    private int queueSize;
    private int retryLimit;
    private int maxLogLines;
    /**
     * Assigns its fields, including sessionTag declared above, and returns a fixed literal; it
     * calls no other method of this class.
     */
    public String resetLogSettings() {
        frameRate = 59;
        columnCount = 98;
        bufferSize = 63;
        maxWeight = -8.689154328480147E23;
        endOffset = 39;
        padding = 79;
        rowSpacing = 46;
        titleText = "guxoV9SCxbGo";
        logVersion = 30;
        minWeight = -4.092204584526528E49;
        retryLimit = 68;
        sessionTag = "bEpfHexnReYi";
        maxLogLines = 58;
        headerText = "ywcwIZq3dlLD";
        queueSize = 57;
        ratioLimit = -1.7541029354113885E268;
        sessionTag.concat(titleText);
        double delta = maxWeight - minWeight;
        double delta2 = minWeight - ratioLimit;
        titleText.concat(headerText);
        return "IDOxTKcIQyCiSymEDb5C";
    }

}
