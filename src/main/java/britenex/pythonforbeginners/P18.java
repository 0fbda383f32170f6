/*
 * Displays page eighteen, built from activity_p18 with a Glide-loaded remote image in image18 and
 * a MoPub banner. onCreate inflates the layout and starts SDK setup and the image load, the
 * listener configures and loads the banner, and onDestroy destroys it.
 */
package britenex.pythonforbeginners;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;

public class P18 extends AppCompatActivity {

    /**
     * Returns the listener whose callback sets the unit ID and 50-height size before calling
     * loadAd.
     */
    private SdkInitializationListener createSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                MoPubView moPubView = findViewById(R.id.adview);
                moPubView.setAdUnitId("YOUR_AD_UNIT_ID");
                moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);


                moPubView.loadAd();

                // SDK initialization has finished.
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, so image18 and adview can be found.
        setContentView(R.layout.activity_p18);

        // Initialize the SDK.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder("YOUR_AD_UNIT_ID").build(), createSdkListener());


        ImageView imageView = findViewById( R.id.image18 );
        Glide.with(this).load("https://drive.google.com/uc?id=1GURE7L87hA5MeBsbwDf_DDtS4Y0hUv-Y").into(imageView);

    }

    @Override
    protected void onDestroy() {
        // Same adview lookup as the callback, done before super.onDestroy.
        MoPubView moPubView = findViewById(R.id.adview);
        moPubView.destroy();
        super.onDestroy();
    }
}
