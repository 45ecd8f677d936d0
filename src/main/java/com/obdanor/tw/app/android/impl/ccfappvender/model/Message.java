/*
 * Holds one message's reply text, sender flag, timestamp, read flag and a maximum sequence id.
 * Most string getters go through StrNotNull, while the timestamp getter reparses and reformats.
 * The fields are public, so direct reads skip that handling.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Message {
    public String REPLY_MSG;
    public String IS_MEMBER_MSG;
    public String MSG_DT;
    public String IS_READ;
    public int MAX_MAJ_SEQ_ID;

    public String getREPLY_MSG() {
        return TextUtils.StrNotNull(this.REPLY_MSG);
    }

    public void setREPLY_MSG(String REPLY_MSG) {
        this.REPLY_MSG = REPLY_MSG;
    }

    public String getIS_MEMBER_MSG() {
        return TextUtils.StrNotNull(this.IS_MEMBER_MSG);
    }

    public void setIS_MEMBER_MSG(String IS_MEMBER_MSG) {
        this.IS_MEMBER_MSG = IS_MEMBER_MSG;
    }

    /**
     * Round-trips the stored text through the pattern yyyy/MM/dd HH:mm. A null value yields an
     * empty string, and text that does not parse from its start throws ParseException.
     * Single-digit fields come back zero-padded, and trailing text after the minutes, such as
     * seconds, is dropped.
     */
    public String getMSG_DT() throws ParseException {
        String resultDateStr = "";
        // A new formatter on each call, since SimpleDateFormat is not thread-safe and a shared
        // instance would need synchronization.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String temp = this.MSG_DT;
        if (temp != null) {
            Date birthDate = formatter.parse(temp);
            resultDateStr = formatter.format(birthDate);
        }
        return resultDateStr;
    }

    public void setMSG_DT(String MSG_DT) {
        this.MSG_DT = MSG_DT;
    }

    public String getIS_READ() {
        return TextUtils.StrNotNull(this.IS_READ);
    }

    public void setIS_READ(String IS_READ) {
        this.IS_READ = IS_READ;
    }

    public int getMAX_MAJ_SEQ_ID() {
        return MAX_MAJ_SEQ_ID;
    }

    public void setMAX_MAJ_SEQ_ID(int MAX_MAJ_SEQ_ID) {
        this.MAX_MAJ_SEQ_ID = MAX_MAJ_SEQ_ID;
    }
}
