/*
 * Wraps a single login-info string; the getter returns it as stored, so it is null until set.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

public class LoginInfo {
    private String LOGIN_INFO;

    public String getLOGIN_INFO() {
        return LOGIN_INFO;
    }

    public void setLOGIN_INFO(String LOGIN_INFO) {
        this.LOGIN_INFO = LOGIN_INFO;
    }
}
