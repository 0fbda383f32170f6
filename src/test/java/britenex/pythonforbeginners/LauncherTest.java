/*
 * Confirms that the app's launch intent targets MainActivity, that its list holds eighteen rows
 * labelled from "Lesson 1", and that tapping a row opens the lesson screen at the matching index.
 */
package britenex.pythonforbeginners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void choosingLessonNOpensScreenPNN() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs any work still queued on the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // setContentView placed the ListView as the only child of the content frame, so it is
        // child 0.
        ListView lessons = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(18, lessons.getAdapter().getCount());
        assertEquals("Lesson 1", lessons.getAdapter().getItem(0));
        assertEquals("Lesson 18", lessons.getAdapter().getItem(17));

        // Position 1 is the second row, "Lesson 2", so the started activity must be P02; position
        // 4 in the same way must open P05.
        lessons.performItemClick(lessons.getChildAt(1), 1, 1);
        assertEquals(P02.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        lessons.performItemClick(lessons.getChildAt(4), 4, 4);
        assertEquals(P05.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
