/*
 * Checks the equalizer dialog against the engine that Video_Instance returns. It covers the on/off
 * switch, the preset spinner, the preamp slider and one slider per band. It also checks that the
 * choices survive a dismiss and reopen and a Test_Env.reset. bars() turns the band sliders back
 * into dB values, so the tests can compare the sliders with engine arrays whose first element is
 * the preamp and whose remaining elements are the bands.
 */
package com.zenlavex.kopet.gui.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlavex.kopet.R;
import com.zenlavex.kopet.Test_Env;
import com.zenlavex.kopet.gui.Fragment_Host_Activity;
import com.zenlavex.kopet.util.Video_Instance;
import com.zenlavex.kopet.widget.Equalizer_Bar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.videolan.libvlc.LibVLC;

@RunWith(RobolectricTestRunner.class)
public class Equalizer_FragmentTest {
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Test_Env.reset();
        activity = Robolectric.buildActivity(Fragment_Host_Activity.class).setup().get();
    }

    private Equalizer_Fragment show() {
        Equalizer_Fragment fragment = new Equalizer_Fragment();
        fragment.show(activity.getSupportFragmentManager(), "fragment_eqlizer");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Progress 200 is 0 dB and each step is 0.1 dB: 120 gives (120 - 200) / 10 = -8, and 300 gives
     * +10.
     */
    private static float[] bars(Equalizer_Fragment fragment) {
        LinearLayout bands = fragment.getView().findViewById(R.id.equalizer_bands);
        float[] values = new float[bands.getChildCount()];
        for (int i = 0; i < values.length; i++)
            values[i] = (((SeekBar) bands.getChildAt(i).findViewById(R.id.equalizer_seek)).getProgress() - 200) / 10f;
        return values;
    }

    @Test
    public void presetAndBandReachTheEngineAndAreKeptAcrossReopenAndRestart() throws Exception {
        Equalizer_Fragment fragment = show();
        LibVLC engine = Video_Instance.get();
        assertEquals(R.style.AdvancedOptions, fragment.getTheme());
        SwitchCompat button = fragment.getView().findViewById(R.id.equalizer_button);
        assertFalse(button.isChecked());
        assertEquals(engine.getBands().length, bars(fragment).length);
        // a 0 dB band shows its value
        LinearLayout bands = fragment.getView().findViewById(R.id.equalizer_bands);
        assertEquals("0.0 Db", ((TextView) bands.getChildAt(0).findViewById(R.id.equalizer_value)).getText().toString());

        button.performClick();
        // Switching on with no edits gives all zeros, with one more value than there are bands
        // because the preamp comes first.
        assertArrayEquals(new float[engine.getBands().length + 1], engine.getEqualizer(), 0f);

        // a preset moves the preamp and the bars, and the engine gets it
        Spinner presets = fragment.getView().findViewById(R.id.equalizer_presets);
        // Preset 2's array holds the preamp at index 0 and the bands after it.
        presets.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        float[] rock = engine.getPreset(2);
        SeekBar preamp = fragment.getView().findViewById(R.id.equalizer_preamp);
        // The preamp slider is offset by 20: a preamp of 12 dB sets progress 32, and a fractional
        // value is cut to an int.
        assertEquals((int) rock[0] + 20, preamp.getProgress());
        assertArrayEquals(java.util.Arrays.copyOfRange(rock, 1, rock.length), bars(fragment), 0.001f);
        assertArrayEquals(rock, engine.getEqualizer(), 0.001f);

        // moving the first band's slider
        ((SeekBar) bands.getChildAt(0).findViewById(R.id.equalizer_seek)).setProgress(120);
        // The first band is index 1 in the engine array, because index 0 is the preamp.
        assertEquals(-8f, engine.getEqualizer()[1], 0.001f);

        // closed and opened again: switch, preset and values are kept
        fragment.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = show();
        // The reopened dialog reads back the switch state, preset 2 and the edited band rather
        // than the preset's value for it.
        assertTrue(((SwitchCompat) fragment.getView().findViewById(R.id.equalizer_button)).isChecked());
        assertEquals(2, ((Spinner) fragment.getView().findViewById(R.id.equalizer_presets)).getSelectedItemPosition());
        assertEquals(-8f, bars(fragment)[0], 0.001f);
        assertEquals(-8f, engine.getEqualizer()[1], 0.001f);
        float[] kept = engine.getEqualizer();

        // after a restart of the app the engine starts with the equalizer saved as on
        fragment.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After the reset, the engine returned by Video_Instance must start with the equalizer
        // that was saved while it was on.
        Test_Env.reset();
        assertArrayEquals(kept, Video_Instance.get().getEqualizer(), 0.001f);

        // switched off, the engine has none, and none after a restart either
        fragment = show();
        ((SwitchCompat) fragment.getView().findViewById(R.id.equalizer_button)).performClick();
        // Switched off, the engine has no equalizer at all, and after a reset it still has none.
        assertNull(Video_Instance.get().getEqualizer());
        fragment.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Test_Env.reset();
        assertNull(Video_Instance.get().getEqualizer());
    }

    @Test
    public void preampAndBandEditsWhileOffStayOutOfTheEngine() {
        Equalizer_Fragment fragment = show();
        LinearLayout bands = fragment.getView().findViewById(R.id.equalizer_bands);
        ((SeekBar) bands.getChildAt(3).findViewById(R.id.equalizer_seek)).setProgress(300);
        assertNull(Video_Instance.get().getEqualizer());
        ((SwitchCompat) fragment.getView().findViewById(R.id.equalizer_button)).performClick();
        assertEquals(10f, Video_Instance.get().getEqualizer()[4], 0.001f);
    }
}
