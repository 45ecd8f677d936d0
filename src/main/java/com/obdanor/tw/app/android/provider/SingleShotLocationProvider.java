package com.obdanor.tw.app.android.provider;

import android.location.Location;

/**
 * One-shot location fetch; its callback receives the location once.
 */
public class SingleShotLocationProvider {

    public interface LocationCallback {
        void onNewLocationAvailable(Location location);
    }
}
