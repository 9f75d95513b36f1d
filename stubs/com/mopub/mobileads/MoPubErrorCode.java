// Stand-in for the MoPub ad service's error codes, which are not served. The stand-in never fails.
package com.mopub.mobileads;

/**
 * No constants, unlike MoPub's error code enum.
 */
public enum MoPubErrorCode {
}
