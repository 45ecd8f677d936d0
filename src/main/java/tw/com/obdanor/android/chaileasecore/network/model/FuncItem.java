package tw.com.obdanor.android.chaileasecore.network.model;

/**
 * One function of the user's function list, with the sub-functions listed under it.
 */
public class FuncItem {
    private int FUNC_ID;
    private int PARENT_ID;
    private FuncItem[] subFuncs;

    public int getFUNC_ID() {
        return FUNC_ID;
    }

    public int getPARENT_ID() {
        return PARENT_ID;
    }

    public FuncItem[] getSubFuncs() {
        return subFuncs;
    }

    public void setSubFuncs(FuncItem[] subFuncs) {
        this.subFuncs = subFuncs;
    }
}
