/*
 * Tracks whether the device is online in static state that every instance shares, and passes
 * connectivity changes on to the registered listeners. isOnline(Context) polls the
 * ConnectivityManager and, on its first call that finds the service, registers one default-network
 * callback that pushes later changes through notifyListeners. Until then, the no-argument isOnline
 * reports only the starting value or the last poll.
 */
package com.obdanor.tw.app.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the connectivity state and tells the registered listeners when the network comes and goes.
 */
public class NetworkStateKeeper {

    public interface NetworkStateChangeListener {
        void notifyAvailable();

        void notifyUnavailable();
    }

    private static final List<NetworkStateChangeListener> listeners = new ArrayList<>();
    private static boolean callbackRegistered;
    /**
     * volatile so that the no-argument isOnline sees writes from other threads without taking the
     * lock. It starts true.
     */
    private static volatile boolean online = true;

    public static synchronized void registerListener(NetworkStateChangeListener listener) {
        // Registering the same listener twice keeps a single entry, so it hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void unregisterListener(NetworkStateChangeListener listener) {
        listeners.remove(listener);
    }

    private static synchronized void notifyListeners(boolean available) {
        online = available;
        // Iterating over a copy lets a listener unregister itself inside its callback without a
        // ConcurrentModificationException.
        for (NetworkStateChangeListener listener : new ArrayList<>(listeners)) {
            if (available) {
                listener.notifyAvailable();
            } else {
                listener.notifyUnavailable();
            }
        }
    }

    /**
     * Reads the current state, and on the first call starts following its changes.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service, the last known state is returned and no callback is registered.
        if (cm == null) {
            return online;
        }
        synchronized (NetworkStateKeeper.class) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            online = info != null && info.isConnected();
            // The flag is guarded by the class lock, so concurrent first calls still register only
            // one callback.
            if (!callbackRegistered) {
                callbackRegistered = true;
                cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        notifyListeners(true);
                    }

                    @Override
                    public void onLost(Network network) {
                        notifyListeners(false);
                    }
                });
            }
        }
        return online;
    }

    public boolean isOnline() {
        return online;
    }
}
