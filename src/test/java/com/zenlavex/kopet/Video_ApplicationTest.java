/*
 * Checks that the language chosen in the "set_locale" preference is applied to the app's resources
 * and to the default locale when the application starts. tearDown puts back the default locale
 * captured when the test object was built, since onCreate changes it.
 */
package com.zenlavex.kopet;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Video_ApplicationTest {
    private final Locale mDefault = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(mDefault);
    }

    private Locale startWith(String setLocale) {
        Video_Application app = (Video_Application) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the onCreate that follows reads the new value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("set_locale", setLocale).commit();
        app.onCreate();
        return app.getResources().getConfiguration().locale;
    }

    @Test
    public void theChosenLanguageIsAppliedAtStart() {
        // Each call reruns onCreate on the same application, so every value only passes if it
        // replaces the one set before it.
        assertEquals(Locale.TRADITIONAL_CHINESE, startWith("zh-TW"));
        assertEquals(Locale.CHINA, startWith("zh-HK"));
        assertEquals(new Locale("pt", "BR"), startWith("pt-BR"));
        assertEquals(new Locale("bn", "IN"), startWith("bn"));
        // Regions are handled per value: "pt-BR" keeps its region, "bn" gains one and "de-AT"
        // loses it.
        assertEquals(new Locale("de"), startWith("de-AT"));
        assertEquals(new Locale("de"), Locale.getDefault());
    }
}
