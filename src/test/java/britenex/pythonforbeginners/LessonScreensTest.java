/*
 * Opens every lesson screen in turn, with Glide's URL loading replaced by a loader that returns a
 * blue 16×16 PNG and records each requested address. For each screen, the test waits for the
 * picture in the image view named imageNN and checks that it is the served picture. It also checks
 * that the screen asked for an address no earlier screen asked for. It then reads the MoPubView
 * log: one info line from loadAd naming HEIGHT_50, and "destroy" as the last line once the screen
 * is torn down.
 */
package britenex.pythonforbeginners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    /** The addresses that Glide asked the network for, in order. */
    private final List<String> requested = new ArrayList<>();

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance, so tearing it down drops the replaced loader and
        // any cached images before the next test.
        Glide.tearDown();
    }

    @Test
    public void eachLessonShowsItsOwnPictureAndLoadsAndReleasesItsBanner() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // replace swaps every loader registered for GlideUrl to InputStream for ServedPicture, so
        // each URL the screens load is answered from these bytes.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new ServedPicture(png.toByteArray()));

        // n counts from 1 to match the Pn class names and image ids, and index n - 1 picks the
        // class from LESSONS.
        for (int n = 1; n <= MainActivity.LESSONS.length; n++) {
            // Clearing the log for each screen leaves only this screen's banner entries for the
            // checks below.
            ShadowLog.clear();
            @SuppressWarnings("unchecked")
            Class<Activity> lesson = (Class<Activity>) MainActivity.LESSONS[n - 1];
            ActivityController<Activity> controller = Robolectric.buildActivity(lesson).setup();
            Activity screen = controller.get();
            // "%02d" pads to two digits: n = 3 gives "image03" and n = 18 gives "image18".
            ImageView image = screen.findViewById(screen.getResources().getIdentifier(
                    String.format("image%02d", n), "id", screen.getPackageName()));
            // Glide decodes off the main thread and posts the result back, so the loop alternates
            // idling the looper with 10 ms sleeps. It gives up after 500 rounds, about five
            // seconds, and stops as soon as a drawable appears.
            for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("P" + n + " shows no picture", image.getDrawable());
            // A blue pixel at (0, 0) shows that the drawable was decoded from the served bytes.
            assertEquals(Color.BLUE, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));

            // requested is never cleared between screens, so after screen n it must hold exactly n
            // addresses, one for each screen.
            assertEquals(n, requested.size());
            String address = requested.get(n - 1);
            // The sublist holds the earlier screens' addresses, and for n = 1 it is empty.
            assertFalse("P" + n + " asked for another screen's address",
                    requested.subList(0, n - 1).contains(address));

            List<ShadowLog.LogItem> banner = ShadowLog.getLogsForTag("MoPubView");
            // Exactly one entry means loadAd ran once, and HEIGHT_50 in its message shows that the
            // size was set before loading.
            assertEquals(1, banner.size());
            assertEquals(Log.INFO, banner.get(0).type);
            assertTrue(banner.get(0).msg.contains("HEIGHT_50"));

            // Drives the screen to the end of its lifecycle, after which the last banner entry
            // must be "destroy".
            controller.pause().stop().destroy();
            banner = ShadowLog.getLogsForTag("MoPubView");
            assertEquals("P" + n + " left its banner running", "destroy",
                    banner.get(banner.size() - 1).msg);
        }
    }

    /** Serves the picture made in the test for every address, in place of the network. */
    private class ServedPicture implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final byte[] picture;

        ServedPicture(byte[] picture) {
            this.picture = picture;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            return new ModelLoader<GlideUrl, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height,
                        Options options) {
                    return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                        @Override
                        public void loadData(Priority priority,
                                DataCallback<? super InputStream> callback) {
                            // loadData can run on Glide's worker threads, so additions to the
                            // shared list are synchronized.
                            synchronized (requested) {
                                requested.add(url.toStringUrl());
                            }
                            // Each call gets a fresh stream over the same bytes, because a stream
                            // can be read only once.
                            callback.onDataReady(new ByteArrayInputStream(picture));
                        }

                        @Override
                        public void cleanup() {
                        }

                        @Override
                        public void cancel() {
                        }

                        @Override
                        public Class<InputStream> getDataClass() {
                            return InputStream.class;
                        }

                        @Override
                        public DataSource getDataSource() {
                            // Reports the data as remote, as a real network fetch would.
                            return DataSource.REMOTE;
                        }
                    });
                }

                @Override
                public boolean handles(GlideUrl url) {
                    // Accepting every URL keeps any address from falling through to another
                    // loader.
                    return true;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }
}
