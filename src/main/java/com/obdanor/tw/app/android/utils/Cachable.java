package com.obdanor.tw.app.android.utils;

/**
 * Something that keeps a cache, which can be dropped whole or for one key.
 */
public interface Cachable {
    void refresh();

    void refresh(String key);
}
