/*
 * Checks under Robolectric that each ViewIds constant resolves to a resource entry with the
 * expected name, so each constant points at the view id that the resources declare.
 */
package app.ids;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewIdsTest {

    @Test
    public void eachIdNamesTheViewIdThatTheResourcesDeclare() {
        // getResourceEntryName turns an id back into its declared name and throws if no resource
        // has that id.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("fbads_lightbox_background",
                resources.getResourceEntryName(ViewIds.fbadsLightboxBackground));
        assertEquals("download", resources.getResourceEntryName(ViewIds.download));
        assertEquals("linear_layout", resources.getResourceEntryName(ViewIds.linearLayout));
    }
}
