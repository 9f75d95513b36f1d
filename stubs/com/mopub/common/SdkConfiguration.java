// Stand-in for the MoPub ad service's SDK configuration, which is not served.
package com.mopub.common;

public class SdkConfiguration {

    private SdkConfiguration() {
    }

    public static class Builder {

        /**
         * The ad unit id is dropped, while MoPub's builder keeps it.
         */
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
