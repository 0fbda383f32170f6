// Stand-in for MoPub's SDK, which no registry serves: the configuration handed to MoPub.initializeSdk.
// The stand-in fetches no ads, so it keeps nothing of it.
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
