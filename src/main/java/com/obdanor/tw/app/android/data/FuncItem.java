/*
 * Holds one function's id, its sub-functions and an enabled flag that starts false and changes
 * only through setEnabled.
 */
package com.obdanor.tw.app.android.data;

/**
 * A function the user may use, with its sub-functions.
 */
public class FuncItem {
    protected int funcId;
    protected FuncItem[] subFuncs;
    protected boolean enabled;

    public FuncItem() {
    }

    public FuncItem(int funcId, FuncItem... subFuncs) {
        this.funcId = funcId;
        // The varargs array is kept as passed; with no sub-functions it is empty, while the
        // no-argument constructor leaves subFuncs null.
        this.subFuncs = subFuncs;
    }

    public int getFuncId() {
        return funcId;
    }

    public FuncItem[] getSubFuncs() {
        return subFuncs;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
