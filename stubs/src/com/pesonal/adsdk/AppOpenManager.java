// Stand-in for the ad SDK's app-open ad manager: the splash only creates it, and no ad is shown.
package com.pesonal.adsdk;

public class AppOpenManager {
}
