package com.obdanor.tw.app.android.apiclient.impl;

import com.obdanor.tw.app.android.apiclient.APIToken;
import com.obdanor.tw.app.android.json.gson.GsonTypeAdapter;

/**
 * Writes a token as its class's {@link GsonTypeAdapter.OverwriteSuper} asks.
 */
public class APITokenGsonAdapter extends GsonTypeAdapter<APIToken> {
}
