package com.zenlavex.kopet;

import java.lang.reflect.Field;

/** Drops the app's static singletons, so that each test starts on the app Robolectric made for it. */
public class Singletons {
    public static void reset() {
        clear(Media_Database.class, "sInstance");
        clear(Media_Library.class, "sInstance");
        clear(Media_Wrapper_ListPlayer.class, "sMediaWrapperListPlayer");
        clear(com.zenlavex.kopet.util.Video_Instance.class, "sLibVLC");
    }

    private static void clear(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
