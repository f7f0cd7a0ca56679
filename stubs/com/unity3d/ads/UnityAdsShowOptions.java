// Stand-in for the Unity Ads show options (none are set).
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
