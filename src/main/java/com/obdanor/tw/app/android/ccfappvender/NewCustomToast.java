package com.obdanor.tw.app.android.ccfappvender;

import com.obdanor.tw.app.android.impl.ccfappvender.util.CustomToast;

/**
 * The app's toast, under the name the password screens use.
 */
public class NewCustomToast extends CustomToast {
}
