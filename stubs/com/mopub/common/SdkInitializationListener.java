// Stand-in for MoPub's SDK, which no registry serves: told by MoPub.initializeSdk when it has finished.
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}
