/*
 * Holds one shared registry from a class to its Cachable, so callers can register caches and
 * refresh all registered ones with a single cleanAll call.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.core;

import com.obdanor.tw.app.android.utils.Cachable;

import java.util.HashMap;

public class CacheManager {
    private HashMap<Class<?>, Cachable> cachableHashMap = new HashMap<Class<?>, Cachable>();

    /**
     * Created lazily on the first getInstance call.
     */
    private static CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }

        return instance;
    }

    /**
     * Registering the same class again replaces its earlier Cachable.
     */
    public void register(Class<?> clazz, Cachable cachable) {
        cachableHashMap.put(clazz, cachable);
    }

    public void unregister(Class<?> clazz) {
        cachableHashMap.remove(clazz);
    }

    public void cleanAll() {
        for(final Class<?> clazz : cachableHashMap.keySet()) {
            cachableHashMap.get(clazz).refresh();
        }

        // After cleanAll the registry is empty, so caches must register again to be refreshed by
        // the next call.
        cachableHashMap.clear();
    }
}
