/*
 * Models a reply holding a flag string and a list of VNO_LIST entries, each with a name and a
 * code; every string getter returns an empty string for null or empty values.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import android.text.TextUtils;

import java.util.List;

public class GetVnoList {
    private String IS_VNO_TYP3;
    private List<VNO_LIST> VNO_LIST;

    public String getIS_VNO_TYP3() {
        return TextUtils.isEmpty(this.IS_VNO_TYP3)? "": this.IS_VNO_TYP3;
    }

    public void setIS_VNO_TYP3(String IS_VNO_TYP3) {
        this.IS_VNO_TYP3 = IS_VNO_TYP3;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing GetVnoList instance before it can
     * be created.
     */
    public class VNO_LIST{
        private String VNAME;
        private String VNO2;

        public String getVNO2() {
            return TextUtils.isEmpty(this.VNO2)? "": this.VNO2;
        }

        public void setVNO2(String VNO2) {
            this.VNO2 = VNO2;
        }

        public String getVNAME() {
            return TextUtils.isEmpty(this.VNAME)? "": this.VNAME;
        }

        public void setVNAME(String VNAME) {
            this.VNAME = VNAME;
        }


    }
}
