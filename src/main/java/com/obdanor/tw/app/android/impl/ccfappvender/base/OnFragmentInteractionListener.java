/*
 * Host callback carrying an action tag, a JSON string and a Bundle.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.base;

import android.os.Bundle;

public interface OnFragmentInteractionListener {
    void onFunctionClick(String functionTag, String paramJson, Bundle bundle);
}
