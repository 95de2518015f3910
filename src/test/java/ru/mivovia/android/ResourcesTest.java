package ru.mivovia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource ids that public.xml pins to their numbers resolve to the resources aapt builds from res/, by name too. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pinnedNumbersAndNamesResolve() {
        Context app = RuntimeEnvironment.getApplication();
        // SessionCallback's host-key message (0x7F0A0032) with its argument, and a string used by name.
        assertEquals("error_host_key_changed", app.getResources().getResourceEntryName(2131361842));
        assertEquals(app.getString(R.string.error_host_key_changed, "RD1-X"), app.getString(2131361842, "RD1-X"));
        assertEquals("status_error", app.getResources().getResourceEntryName(R.string.status_error));
        // MainActivity's view-tree tag (0x7F050054) and SessionService's notification icon (0x7F040007).
        assertEquals("view_tree_lifecycle_owner", app.getResources().getResourceEntryName(2131034196));
        assertNotNull(app.getDrawable(2130968583));
    }
}
