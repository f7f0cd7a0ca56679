// Stand-in for the WebView support-library boundary interface of a message payload (newer than androidx.webkit 1.4.0).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
