/*
 * Runs the saved list of custom folders through one cycle, from empty back to empty. Adds keep
 * their order, contains accepts a path padded with spaces, and each remove drops only its exact
 * path, so removing a parent keeps its subfolder.
 */
package com.zenlavex.kopet.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Custom_DirectoriesTest {

    @Test
    public void addedFoldersAreListedInOrderAndRemovedByExactPath() {
        // The list must be empty when the test starts, and the last removal leaves it empty again.
        assertEquals(0, Custom_Directories.getCustomDirectories().length);
        Custom_Directories.addCustomDirectory("/sd/Films");
        Custom_Directories.addCustomDirectory("/sd/Films/Old");
        assertArrayEquals(new String[]{"/sd/Films", "/sd/Films/Old"}, Custom_Directories.getCustomDirectories());
        assertTrue(Custom_Directories.contains(" /sd/Films "));

        Custom_Directories.removeCustomDirectory("/sd/Films");
        assertArrayEquals(new String[]{"/sd/Films/Old"}, Custom_Directories.getCustomDirectories());
        assertFalse(Custom_Directories.contains("/sd/Films"));
        Custom_Directories.removeCustomDirectory("/sd/Films/Old");
        assertEquals(0, Custom_Directories.getCustomDirectories().length);
    }
}
