// Stand-in for the MoPub ad service's initialisation callback, which is not served.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
