/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.Home;

public class VERIFT_CODE_SData {
}
