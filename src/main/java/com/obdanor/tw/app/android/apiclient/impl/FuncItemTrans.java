package com.obdanor.tw.app.android.apiclient.impl;

/**
 * One function of the user's function list as the server sends it; a parent comes before its
 * sub-functions.
 */
public class FuncItemTrans {
    public int FUNC_ID;
    public int PARENT_ID;
}
