/*
 * Builds a dialog that shows and edits the LibVLC audio equalizer, keeping one float array in
 * which slot 0 is the preamp and slots 1..n are the bands. onResume fills the views from LibVLC
 * and saved preferences, then attaches listeners for the on/off switch, the preset spinner, the
 * preamp seek bar and one Equalizer_Bar per band. Every listener writes into the shared equalizer
 * array, and the preamp and band listeners push it to LibVLC only while the switch is on. onPause
 * detaches the listeners, removes the bars and saves the enabled flag, the array and the preset
 * position, so each resume rebuilds the views from scratch.
 */
package com.zenlavex.kopet.gui.audio;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Video_Application;
import com.zenlavex.kopet.interfaces.On_Equalizer_Bar_Change_Listener;
import com.zenlavex.kopet.util.Preferences_;
import com.zenlavex.kopet.util.Util_;
import com.zenlavex.kopet.util.Video_Instance;
import com.zenlavex.kopet.widget.Equalizer_Bar;

import org.videolan.libvlc.LibVLC;

public class Equalizer_Fragment extends DialogFragment {

    public final static String TAG = "VLC/Equalizer_Fragment";

    /**
     * Filled from Video_Instance in fillViews; while it is null the listeners skip every LibVLC
     * call but still update the array.
     */
    LibVLC libVlc = null;
    private LinearLayout bands_layout;
    private Spinner equalizer_presets;
    private SeekBar preamp;
    private SwitchCompat button;
    /**
     * Preamp at index 0 followed by one gain per band, so its length is band count + 1. It is
     * loaded only while null, so values edited in this fragment instance survive a pause and
     * resume without a reload.
     */
    float[] equalizer = null;
    /**
     * Default shared preferences, read in onCreateView before saveViewChildren; the "coloc" entry
     * chooses the preamp bar colour.
     */
    SharedPreferences theme;

    /**
     * Fields written only by resetDisplayDefaults and resetPlaybackDefaults with fixed constants.
     */
    private double trackOffsetFour;
    private int cachedCountOne;
    private double trackOffsetOne;
    private double trackLimitOne;
    private String cachedLabelOne;
    private String cachedLabelFour;
    private int cachedCountFive;
    private String cachedLabelThree;
    private double trackScaleFour;
    private String cachedLabelTwelve;
    private int cachedCountTwo;
    private String cachedLabelNine;
    private double trackScaleOne;
    private String cachedLabelSix;
    private double trackOffsetThree;
    private int cachedCountSeven;
    private String cachedLabelSeven;
    private String cachedLabelTen;
    private String cachedLabelFive;
    private String cachedLabelEleven;
    private double trackOffsetTwo;
    private int cachedCountNine;
    private int cachedCountFour;
    private int cachedCountSix;
    private String cachedLabelEight;
    private double trackScaleThree;
    private int cachedCountEight;
    private String cachedLabelTwo;
    private double trackOffsetFive;
    private double trackScaleTwo;
    private double trackLimitTwo;
    private double trackLimitThree;

    /**
     * Runs the two reset methods at construction; the same pair also runs at the end of each
     * lifecycle method below.
     */
    public Equalizer_Fragment() {
        resetPlaybackDefaults();
        resetDisplayDefaults();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown without a frame, using the style the theme attribute points at.
        setStyle(DialogFragment.STYLE_NO_FRAME, Util_.getResourceFromAttribute(getActivity(), R.attr.advanced_options_style));
        // resetPlaybackDefaults already ends by calling resetDisplayDefaults, so this pair runs
        // the display reset twice.
        resetPlaybackDefaults();
        resetDisplayDefaults();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, since the dialog window hosts the view.
        View v = inflater.inflate(R.layout.equalizer, container, false);

        // Must be assigned before saveViewChildren runs, because that method reads "coloc" from
        // it.
        theme = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Tapping outside or pressing back dismisses the dialog, which goes through onPause and
        // saves the current state.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        // Looks up the child views before any lifecycle step that uses them; fillViews in onResume
        // depends on these references.
        saveViewChildren(v);

        Window window = getDialog().getWindow();
        // The rounded background comes from a theme attribute, so it follows the current theme.
        window.setBackgroundDrawableResource(Util_.getResourceFromAttribute(getActivity(),R.attr.rounded_bg));
        // Full width and only as tall as the content; this runs after getWindow, so the window
        // exists by now.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        resetPlaybackDefaults();
        resetDisplayDefaults();
        return v;
    }

    /**
     * Stores the switch, spinner, preamp bar and band container, then recolours the preamp bar's
     * progress layer.
     */
    private void saveViewChildren(View v) {
        button = (SwitchCompat) v.findViewById(R.id.equalizer_button);
        equalizer_presets = (Spinner) v.findViewById(R.id.equalizer_presets);
        preamp = (SeekBar) v.findViewById(R.id.equalizer_preamp);
        bands_layout = (LinearLayout) v.findViewById(R.id.equalizer_bands);

        // A stored value of 0 means no custom colour, so white is used; any other int is applied
        // directly as an ARGB colour.
        if(theme.getInt("coloc",0)==0) {
            // Assumes the progress drawable is a LayerDrawable with at least three layers, where
            // index 2 is the progress layer.
            LayerDrawable progress = (LayerDrawable) preamp.getProgressDrawable();
            Drawable d1 = progress.getDrawable(2);
            // Eight radii of 5 px, one x/y pair for each of the four corners.
            ShapeDrawable d2 = new ShapeDrawable(new RoundRectShape(new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            // SRC_OVER draws the colour over the shape's default paint, so the fill shows the
            // chosen colour.
            d2.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_OVER);
            // Horizontal clipping from the left shows the fill in proportion to the seek bar
            // level, e.g. progress 30 of 40 shows the left three quarters.
            ClipDrawable d3 = new ClipDrawable(d2, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            // Replaces the layer by its id so the seek bar keeps its background and secondary
            // layers.
            progress.setDrawableByLayerId(progress.getId(2), d3);
            preamp.setProgressDrawable(progress);
        } else {
            LayerDrawable progress = (LayerDrawable) preamp.getProgressDrawable();
            Drawable d1 = progress.getDrawable(2);
            ShapeDrawable d2 = new ShapeDrawable(new RoundRectShape(new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null));
            // Same drawable setup as the white branch, but with the stored colour int as the
            // filter.
            d2.setColorFilter(theme.getInt("coloc",0), PorterDuff.Mode.SRC_OVER);
            ClipDrawable d3 = new ClipDrawable(d2, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            progress.setDrawableByLayerId(progress.getId(2), d3);
            preamp.setProgressDrawable(progress);
        }
        resetPlaybackDefaults();
        resetDisplayDefaults();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; onPause cleared the band container, so the bars are not added
        // twice.
        fillViews();
        resetPlaybackDefaults();
        resetDisplayDefaults();
    }

    /**
     * Reads the band frequencies and preset names from LibVLC, restores or creates the value
     * array, then wires each control to it.
     */
    private void fillViews() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Video_Application.getAppContext());

        // Assumes Video_Instance.get returns a usable instance; getBands is called on it straight
        // away.
        libVlc = Video_Instance.get();
        float[] bands = libVlc.getBands();
        String[] presets = libVlc.getPresets();
        // The saved array is used only when no array is held yet, so values edited in this
        // instance take priority over stored ones.
        if (equalizer == null) {
            equalizer = Preferences_.getFloatArray(pref, "equalizer_values");
        }
        // With nothing stored, all gains start at 0, with one extra slot for the preamp; e.g. 10
        // bands give 11 floats.
        if (equalizer == null) {
            equalizer = new float[bands.length + 1];
        }
        // The switch shows whether LibVLC currently has an equalizer set. It is set before the
        // listener is attached, so this line does not call setEqualizer.
        button.setChecked(libVlc.getEqualizer() != null);
        // Turning the switch on applies the whole array; turning it off passes null, which the
        // check above reads as disabled.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private int toggleCountSix;
            private double toggleScaleOne;
            private int toggleCountEleven;
            private int toggleCountFour;
            private int toggleCountSeven;
            private int toggleCountThirteen;
            private int toggleCountOne;
            private int toggleCountTwo;
            private int toggleCountTen;
            private int toggleCountThree;
            private int toggleCountEight;
            private int toggleCountTwelve;
            private String toggleTextOne;
            private int toggleCountFive;
            private int toggleCountNine;

            { resetToggleStateTwo(); resetToggleStateOne(); }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Passes the same array object, so later changes to the array reach LibVLC only
                // through another setEqualizer call.
                if (libVlc != null)
                    libVlc.setEqualizer(isChecked ? equalizer : null);
                resetToggleStateTwo();
                resetToggleStateOne();
            }

            // Assigns fixed values to this listener's fields and returns a fixed string that the
            // callers discard.
            public String resetToggleStateOne() {
                toggleScaleOne = 3.3871559145227177E196;
                toggleCountOne = 93;
                toggleCountTwo = 40;
                toggleCountThree = 76;
                toggleTextOne = "reXWvPK2gYXV";
                toggleCountFour = 0;
                toggleCountFive = 4;
                return "gbcypOSA3L5CjdKlE86E";
            }

            public String resetToggleStateTwo() {
                toggleCountSix = 87;
                toggleCountSeven = 20;
                toggleCountEight = 19;
                toggleCountNine = 75;
                toggleCountTen = 80;
                toggleCountEleven = 19;
                toggleCountTwelve = 84;
                toggleCountThirteen = 84;
                resetToggleStateOne();
                return "ul1tCUsY8nWwJK4mk3y7";
            }
        });
        // The spinner positions match LibVLC's preset indices, which mPresetListener passes to
        // getPreset.
        equalizer_presets.setAdapter(new ArrayAdapter<>
                (getActivity(), android.R.layout.simple_spinner_dropdown_item, presets));
        // The saved spinner position, 0 when nothing has been stored yet.
        final int equalizer_preset_pref = pref.getInt("equalizer_preset", 0);
        // Posted so the selection runs after the adapter is in place. The listener is attached
        // only afterwards, so restoring the position does not load that preset over the saved
        // values.
        equalizer_presets.post(new Runnable() {
            private int selectionCountOne;
            private int selectionCountTwelve;
            private String selectionTextThree;
            private double selectionScaleOne;
            private int selectionCountThirteen;
            private String selectionTextOne;
            private double selectionScaleThree;
            private int selectionCountFour;
            private int selectionCountNine;
            private int selectionCountTen;
            private int selectionCountFive;
            private double selectionScaleTwo;
            private double selectionScaleFour;
            private int selectionCountSeven;
            private int selectionCountFourteen;
            private int selectionCountSix;
            private int selectionCountEleven;
            private String selectionTextTwo;
            private String selectionTextFour;
            private int selectionCountThree;
            private int selectionCountEight;
            private int selectionCountTwo;

            { resetSelectionStateTwo(); resetSelectionStateOne(); }

            @Override
            public void run() {
                // The false argument turns off the selection animation; no listener is attached
                // yet, so nothing reacts to this selection.
                equalizer_presets.setSelection(equalizer_preset_pref, false);
                // From here on, only user-chosen presets replace the array.
                equalizer_presets.setOnItemSelectedListener(mPresetListener);
                resetSelectionStateTwo();
                resetSelectionStateOne();
            }

            // Assigns fixed values to this runnable's fields and then calls
            // resetSelectionStateOne; the returned string is discarded.
            public String resetSelectionStateTwo() {
                selectionCountOne = 18;
                selectionCountTwo = 1;
                selectionCountThree = 29;
                selectionScaleOne = -8.894358555745383E298;
                selectionCountFour = 24;
                selectionCountFive = 95;
                selectionCountSix = 88;
                selectionCountSeven = 82;
                selectionCountEight = 99;
                selectionCountNine = 37;
                selectionTextOne = "BZZIBl9TzktU";
                resetSelectionStateOne();
                return "juT29NKQNjkAaEQMht8I";
            }

            public String resetSelectionStateOne() {
                selectionTextTwo = "YidNe3rEiGU5";
                selectionCountTen = 41;
                selectionScaleTwo = -3.417579257473456E99;
                selectionCountEleven = 28;
                selectionTextThree = "zfRlXCb3DVld";
                selectionScaleThree = 1.223789984940751e-216;
                selectionScaleFour = -1.3576861428607375e-95;
                selectionCountTwelve = 68;
                selectionCountThirteen = 0;
                selectionCountFourteen = 0;
                selectionTextFour = "IFARjFx9Gw9G";
                selectionTextThree.concat(selectionTextTwo);
                selectionTextTwo.concat(selectionTextFour);
                double tmpScaleFloatOne = selectionScaleTwo - selectionScaleFour;
                int tmpCountOne = selectionCountTen + selectionCountThirteen;
                int tmpCountTwo = selectionCountThirteen + selectionCountTwelve;
                return "DMzJTAQnEvOitTD4WzLb";
            }
        });

        // The range 0..40 covers preamp gains from -20 to +20, with progress = gain + 20.
        preamp.setMax(40);
        // The cast truncates toward zero, e.g. a preamp of -6.5 becomes -6 and gives progress 14.
        preamp.setProgress((int)equalizer[0] + 20);
        // Attached after setProgress, and the listener also ignores non-user changes, so this
        // initial value is not written back.
        preamp.setOnSeekBarChangeListener(mPreampListener);

        // One bar per band, with band i tied to slot i+1 because slot 0 holds the preamp.
        for (int i = 0 ; i < bands.length ; i++) {
            float band = bands[i];
            Equalizer_Bar bar = new Equalizer_Bar(getActivity(), band);
            // Assumes the array holds at least bands.length + 1 values; a stored array from a
            // different band count could be too short.
            bar.setValue(equalizer[i+1]);
            // The listener writes to slot i+1, e.g. the first band writes equalizer[1].
            bar.setListener(new BandListener(i+1));
            bands_layout.addView(bar);
            // Weight 1 with wrap-content width shares the leftover width evenly among the bars.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            bar.setLayoutParams(params);
        }
        resetPlaybackDefaults();
        resetDisplayDefaults();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Listeners are cleared before the views change, so teardown cannot fire callbacks that
        // write into the array or LibVLC.
        button.setOnCheckedChangeListener(null);
        equalizer_presets.setOnItemSelectedListener(null);
        preamp.setOnSeekBarChangeListener(null);
        // Removes the bars so the next onResume can add a fresh set without duplicates.
        bands_layout.removeAllViews();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(Video_Application.getAppContext()).edit();
        // Saves the switch state as shown in the UI; this class only writes this flag.
        edit.putBoolean("equalizer_enabled", button.isChecked());
        // The array is saved even when the switch is off, so edits are restored on the next
        // fillViews.
        Preferences_.putFloatArray(edit, "equalizer_values", equalizer);
        // Restored by the posted runnable in fillViews without loading the preset again.
        edit.putInt("equalizer_preset", equalizer_presets.getSelectedItemPosition());
        // The three values are written together in one editor.
        Util_.commitPreferences(edit);
        resetPlaybackDefaults();
        resetDisplayDefaults();
    }

    /**
     * Replaces the array with the chosen preset and syncs the preamp bar and band bars. It does
     * not call setEqualizer itself.
     */
    private final AdapterView.OnItemSelectedListener mPresetListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // With no LibVLC instance, a selection changes nothing.
            if (libVlc != null) {
                // A null result leaves both the array and the views as they are.
                float[] props = libVlc.getPreset(position);
                if (props != null) {
                    // The preset array replaces the held array entirely, so its length decides how
                    // many bars the loop below updates.
                    equalizer = props;
                    // Programmatic change: the preamp listener sees fromUser false and does not
                    // write back, e.g. a preset preamp of 12 sets progress 32.
                    preamp.setProgress((int)equalizer[0] + 20);
                    // Runs once per band. It needs bands_layout to hold at least equalizer.length
                    // - 1 Equalizer_Bar children, added in fillViews, or the cast or a null child
                    // fails.
                    for (int i = 0 ; i < equalizer.length - 1; ++i) {
                        Equalizer_Bar view_bar = (Equalizer_Bar) bands_layout.getChildAt(i);
                        view_bar.setValue(equalizer[i+1]);
                    }
                }
            }
            resetPresetStateTwo();
            resetPresetStateOne();
        }

        // Only runs the field resets; the array and views stay unchanged.
        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            resetPresetStateTwo();
            resetPresetStateOne();
        }

        private int presetCountOne;
        private String presetTextOne;
        private double presetScaleOne;
        private String presetTextTwo;
        private int presetCountTwo;
        private String presetTextThree;
        private double presetScaleTwo;
        private String presetTextFour;
        private int presetCountThree;
        private double presetScaleThree;
        private String presetTextFive;
        private int presetCountFour;
        private String presetTextSix;
        private int presetCountFive;
        private String presetTextSeven;
        private double presetScaleFour;
        private double presetScaleFive;
        private double presetScaleSix;
        private int presetCountSix;
        private double presetScaleSeven;
        private int presetCountSeven;
        private double presetScaleEight;
        private String presetTextEight;
        private double presetScaleNine;
        private String presetTextNine;
        private int presetCountEight;
        private double presetScaleTen;
        private String presetTextTen;
        private String presetTextEleven;
        private String presetTextTwelve;
        private double presetScaleEleven;
        private double presetScaleTwelve;
        private String presetTextThirteen;
        private double presetScaleThirteen;

        { resetPresetStateTwo(); resetPresetStateOne(); }

        // Assigns fixed values to this listener's fields and returns a fixed string that the
        // callers discard.
        public String resetPresetStateOne() {
            presetCountOne = 38;
            presetCountFour = 18;
            presetCountThree = 2;
            presetTextTwelve = "SBHehFQZYFAZ";
            presetTextSeven = "osgVrJWcu9RY";
            presetCountFive = 27;
            presetCountEight = 13;
            presetScaleSix = 2.1783329521027415e-121;
            presetScaleNine = 4.09355356368351E229;
            presetTextTwo = "VO7RZAgnMiAQ";
            presetCountTwo = 13;
            presetScaleEleven = -4.861730685829017e-63;
            presetCountSix = 69;
            double tmpScaleFloatOne = presetScaleEleven - presetScaleSix;
            presetTextTwelve.concat(presetTextSeven);
            int tmpCountOne = presetCountEight + presetCountFour;
            int tmpCountTwo = presetCountFour + presetCountTwo;
            presetTextSeven.concat(presetTextTwo);
            double tmpScaleFloatTwo = presetScaleSix - presetScaleNine;
            return "UjH6GWyaA4uZGBfJSxSM";
        }

        public String resetPresetStateTwo() {
            presetScaleFour = -2.043740476963553E296;
            presetScaleSeven = -6.14470021553351e-97;
            presetCountSeven = 32;
            presetTextThree = "vzj9F2nusoZJ";
            presetScaleTen = 0.0146484375;
            presetTextEleven = "xys1QUvwqlJV";
            presetScaleThirteen = 5.038209258419659E263;
            presetScaleTwo = 5.08342736243536e-273;
            presetTextFour = "lIgi9QvlOxEW";
            presetTextNine = "vofRxe8emseE";
            presetScaleThree = -9.468596631406512e-157;
            presetTextThirteen = "XdjygNcnPGlq";
            presetScaleTwelve = -1.5813296914845785e-80;
            presetTextEight = "uoVJo7WnD6UO";
            presetScaleFive = 1.0915809366006146E208;
            presetTextSix = "ELfIvr6ZChPo";
            presetScaleEight = 4.1499884782654124E80;
            presetTextOne = "ErmOoUCc26iQ";
            presetTextFive = "xzN76DgoTbAI";
            presetTextTen = "eZ5C3mFESjjd";
            presetScaleOne = 1.9176146348819244e-91;
            double tmpScaleFloatThree = presetScaleFive - presetScaleTen;
            presetTextNine.concat(presetTextEight);
            presetTextEight.concat(presetTextEleven);
            resetPresetStateOne();
            return "D15Ud1GHQwHSfF8nKQQH";
        }
    };

    /**
     * Maps seek bar progress back to the preamp slot and applies the array while the switch is on.
     */
    private final SeekBar.OnSeekBarChangeListener mPreampListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Skipping non-user changes stops setProgress calls from fillViews and the preset
            // listener from writing back into the array.
            if (fromUser) {
                // Inverse of the +20 offset, e.g. progress 30 stores a preamp of 10 and progress 0
                // stores -20.
                equalizer[0] = progress - 20;
                // With the switch off, the value is only kept in the array and saved in onPause;
                // switching on later applies it.
                if (libVlc != null && button.isChecked())
                    libVlc.setEqualizer(equalizer);
            }
            resetSeekStateTwo();
            resetSeekStateOne();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            resetSeekStateTwo();
            resetSeekStateOne();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            resetSeekStateTwo();
            resetSeekStateOne();
        }

        private String seekTextOne;
        private double seekScaleOne;
        private String seekTextTwo;
        private double seekScaleTwo;
        private int seekCountThree;
        private String seekTextThree;
        private int seekCountFour;
        private String seekTextFour;
        private double seekScaleThree;
        private double seekScaleFour;
        private String seekTextFive;
        private int seekCountSix;
        private double seekScaleFive;
        private double seekScaleSix;
        private double seekScaleSeven;
        private String seekTextSix;
        private int seekCountSeven;
        private int seekCountEight;
        private String seekTextSeven;
        private double seekScaleEight;
        private int seekCountNine;
        private String seekTextEight;
        private String seekTextNine;
        private int seekCountTen;
        private double seekScaleNine;
        private int seekCountEleven;
        private double seekScaleTen;
        private int seekCountTwelve;
        private double seekScaleEleven;
        private String seekTextTen;
        private int seekCountThirteen;
        private double seekScaleTwelve;
        private String seekTextEleven;
        private String seekTextTwelve;
        private int seekCountFourteen;
        private int seekCountFifteen;
        private int seekCountFive;
        private int seekCountOne;
        private int seekCountTwo;

        { resetSeekStateTwo(); resetSeekStateOne(); }

        // Assigns fixed values to this listener's fields and returns a fixed string that the
        // callers discard.
        public String resetSeekStateOne() {
            seekScaleFive = 9.592331927570362e-105;
            seekCountFive = 56;
            seekTextFive = "udTctSf3disJ";
            seekScaleTwelve = -5.122271493173309E82;
            seekTextTen = "WwacFQ9GqiZb";
            seekCountEight = 32;
            seekScaleNine = 2.384185791015625e-05;
            seekCountThree = 46;
            seekScaleTen = 4.3140830754274083e-32;
            seekCountNine = 67;
            seekTextFour = "BNJSzIxUNrNF";
            seekTextSix = "pkeYXiN4QzyY";
            seekCountFour = 81;
            seekCountSix = 67;
            seekScaleTwo = -3.6982069201183405e-132;
            seekScaleOne = 3.9845888E07;
            seekScaleSix = -5.611671408025124e-291;
            seekCountThirteen = 67;
            seekCountSeven = 66;
            seekTextSeven = "lYjdYeeKQxyy";
            seekCountFifteen = 35;
            seekCountTwelve = 97;
            seekTextEleven = "b2nKRFS2DAu4";
            seekTextTwelve = "q14pRyPZ6pvx";
            double tmpScaleFloatOne = ((double)(seekScaleTen)) - ((double)(seekScaleSix));
            return "cfmkuWCVvwQbjkchegFb";
        }

        public String resetSeekStateTwo() {
            seekScaleEleven = 6.251263530824863E239;
            seekCountOne = 82;
            seekTextThree = "v7DMKMtx2rlx";
            seekCountTen = 98;
            seekTextOne = "YdjsEHkndjDV";
            seekScaleFour = 3.969664413318438e-263;
            seekScaleSeven = -4.347221342771e-170;
            seekCountFourteen = 16;
            seekTextEight = "nmlR754y6cK6";
            seekTextNine = "hZHSrbw5w73T";
            seekCountTwo = 20;
            seekScaleThree = -1.0131807808265167E77;
            seekTextTwo = "W2NMqviqIxjc";
            seekScaleEight = 1.835612903174747E186;
            seekCountEleven = 6;
            int tmpCountOne = seekCountTen + seekCountEleven;
            int tmpCountTwo = seekCountEleven + seekCountTwo;
            int tmpCountThree = seekCountTwo + seekCountFourteen;
            int tmpCountFour = seekCountFourteen + seekCountOne;
            double tmpScaleFloatTwo = ((double)(seekScaleEight)) - ((double)(seekScaleEleven));
            resetSeekStateOne();
            return "IXwjG6FiCrp5IBvGj9nW";
        }
    };

    /**
     * Connects one Equalizer_Bar to one array slot; the index is already offset past the preamp
     * slot.
     */
    private class BandListener implements On_Equalizer_Bar_Change_Listener {
        private int index;

        /**
         * Receives i+1 from fillViews, so it is never 0 and never overwrites the preamp.
         */
        public BandListener(int index) {
            this.index = index;
            resetBandStateOne();
            resetBandStateTwo();
        }

        @Override
        public void onProgressChanged(float value) {
            // Writes into whatever array the fragment holds now, so after a preset change the bars
            // edit the preset's array.
            equalizer[this.index] = value;
            // Same rule as the preamp: changes reach LibVLC only while the switch is checked.
            if (libVlc != null && button.isChecked())
                libVlc.setEqualizer(equalizer);
            resetBandStateOne();
            resetBandStateTwo();
        }

        private String bandTextOne;
        private int bandCountTwo;
        private double bandScaleTwo;
        private String bandTextTwo;
        private double bandScaleThree;
        private String bandTextThree;
        private int bandCountThree;
        private String bandTextFour;
        private int bandCountFour;
        private double bandScaleFour;
        private double bandScaleFive;
        private int bandCountFive;
        private double bandScaleSix;
        private int bandCountSix;
        private String bandTextFive;
        private String bandTextSix;
        private int bandCountSeven;
        private String bandTextSeven;
        private String bandTextEight;
        private int bandCountEight;
        private String bandTextNine;
        private int bandCountNine;
        private double bandScaleSeven;
        private int bandCountTen;
        private double bandScaleEight;
        private String bandTextTen;
        private int bandCountEleven;
        private double bandScaleNine;
        private String bandTextEleven;
        private double bandScaleTen;
        private String bandTextTwelve;
        private double bandScaleEleven;
        private int bandCountTwelve;
        private double bandScaleTwelve;
        private String bandTextThirteen;
        private double bandScaleThirteen;
        private double bandScaleOne;
        private int bandCountOne;

        /**
         * Assigns fixed values to this listener's fields, calls resetBandStateTwo, and returns a
         * fixed string that the callers discard.
         */
        public String resetBandStateOne() {
            bandCountTen = 86;
            bandCountSeven = 17;
            bandTextEight = "gwjlSPLjisSm";
            bandCountSix = 90;
            bandCountEleven = 3;
            bandTextThree = "eghA1W4LJOQs";
            bandTextThirteen = "f6HohUlb4ZXQ";
            bandTextFour = "bPG8SgUqPy8q";
            bandScaleFour = -1.007796258937864e-238;
            bandScaleThree = 1.4308006738643334E235;
            bandScaleEight = 1.2695345599455387e-127;
            bandScaleTen = -7.054668953803406e-199;
            bandTextSix = "Pz49AdKSDGEt";
            bandCountTwo = 0;
            bandScaleEleven = -3.5395742779107805E47;
            bandTextEleven = "pcCLKQildJFN";
            bandScaleSeven = -5.257741999898465e-99;
            bandCountNine = 82;
            bandTextFive = "uW11CBGghKYU";
            bandScaleSix = 1.515248436295804e-148;
            bandTextFive.concat(bandTextThirteen);
            int tmpCountOne = bandCountEleven + bandCountTen;
            bandTextThirteen.concat(bandTextEight);
            double tmpScaleFloatOne = ((double)(bandScaleEight)) - ((double)(bandScaleSix));
            double tmpScaleFloatTwo = ((double)(bandScaleSix)) - ((double)(bandScaleSeven));
            double tmpScaleFloatThree = ((double)(bandScaleSeven)) - ((double)(bandScaleTen));
            resetBandStateTwo();
            return "nRZzSpp1R9DpcROtfUpJ";
        }

        public String resetBandStateTwo() {
            bandTextTwo = "sqUCoBckbA4K";
            bandScaleTwo = -3.072735283999093e-124;
            bandTextNine = "JtOlmd3nuVPW";
            bandScaleThirteen = -3.384606560206073E125;
            bandTextOne = "ETpBjGNA2GfW";
            bandScaleFive = -1.8334005379877175e-277;
            bandTextSeven = "UpYmxqM7jzgi";
            bandScaleOne = -1.8884025249366775E239;
            bandScaleNine = 1.8730491301895953E145;
            bandCountThree = 33;
            bandScaleTwelve = -1.1596387503235924E45;
            bandCountEight = 19;
            bandCountTwelve = 51;
            bandTextTwelve = "IuTNthHGMBt1";
            bandCountFive = 11;
            bandCountOne = 37;
            bandTextTen = "WOFHbXOTUPEQ";
            bandCountFour = 99;
            double tmpScaleFloatOne = (double)(bandScaleTwelve) - (double)(bandScaleNine);
            int tmpCountOne = bandCountOne + bandCountEight;
            double tmpScaleFloatTwo = (double)(bandScaleNine) - (double)(bandScaleThirteen);
            int tmpCountTwo = bandCountEight + bandCountThree;
            double tmpScaleFloatThree = (double)(bandScaleThirteen) - (double)(bandScaleFive);
            double tmpScaleFloatFour = (double)(bandScaleFive) - (double)(bandScaleTwo);
            return "zDfVoDoTcRw1nauAHF4q";
        }
    }

    /**
     * Assigns fixed constants to the fragment's display fields and returns a fixed string that
     * every caller discards.
     */
    public String resetDisplayDefaults() {
        cachedLabelEleven = "eeYLyokBlMxl";
        trackOffsetOne = -0.00030517578125;
        trackScaleOne = -8.327621653691974e-117;
        trackOffsetTwo = -3.803957880847892e-145;
        trackOffsetFour = -7.257520328033309e-29;
        cachedCountTwo = 1;
        cachedLabelFive = "jWzn1ROA5cwH";
        cachedLabelSix = "a97cHvDGkaA7";
        cachedLabelEight = "plW31fUwILTC";
        cachedLabelOne = "cuiTZu5vtnPo";
        trackScaleThree = 1.247747749161165e-238;
        cachedLabelSeven = "sS5QHaGYqSPj";
        trackOffsetThree = -2.7077915637972444e-275;
        cachedLabelThree = "R6Qj6yosPOmY";
        trackScaleFour = 9.322925914000258e-156;
        double tmpScaleFloatOne = ((double)(trackOffsetOne)) - ((double)(trackOffsetTwo));
        return "Rgbn7eo8mGYy5VDBvmns";
    }

    /**
     * Assigns fixed constants to the fragment's remaining fields and then calls
     * resetDisplayDefaults.
     */
    public String resetPlaybackDefaults() {
        cachedCountSeven = 81;
        trackLimitThree = 7.468899854222103E159;
        cachedCountNine = 73;
        cachedLabelTwo = "ulwka83jkGCr";
        cachedLabelTen = "MOcO2MfaEqrO";
        cachedCountSix = 55;
        trackScaleTwo = 6.445972935894159e-44;
        cachedCountEight = 51;
        cachedCountFive = 75;
        cachedLabelNine = "oUc2S4NiUFIq";
        cachedLabelTwelve = "noot995Svk7Z";
        trackLimitOne = 2.6106494622929736E187;
        cachedCountFour = 92;
        trackOffsetFive = 1.1495026465164515e-46;
        trackLimitTwo = 7.55361009974671E239;
        cachedCountOne = 2;
        cachedLabelFour = "GxNDpgOV1mF3";
        int tmpCountOne = cachedCountSeven + cachedCountOne;
        double tmpScaleFloatOne = ((double)(trackOffsetFive)) - ((double)(trackScaleTwo));
        // Runs here as well, so each caller that calls both reset methods runs the display reset
        // twice.
        resetDisplayDefaults();
        return "nn4VYSKzaIFAvNouNTi8";
    }

}
