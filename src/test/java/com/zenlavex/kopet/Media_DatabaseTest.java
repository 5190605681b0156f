package com.zenlavex.kopet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Media_DatabaseTest {

    @Test
    public void networkFavouritesAreAddedListedAndDeleted() {
        Media_Database db = Media_Database.getInstance();
        db.addNetworkFavItem("smb://host/share", "Share");
        assertTrue(db.networkFavExists("smb://host/share"));
        assertEquals("Share", db.getAllNetworkFav().get(0).getTitle());
        assertEquals(MediaWrapper.TYPE_DIR, db.getAllNetworkFav().get(0).getType());
        db.deleteNetworkFav("smb://host/share");
        assertFalse(db.networkFavExists("smb://host/share"));
    }
}
