/*
 * Paging parameters for the notification list: member ID, page number and index as public strings
 * with setters only. Unlike the other parameter classes, it does not extend APIRequestParam.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_NOTI.VENDER_GET_NOTI_LIST;

public class VENDER_GET_NOTI_LISTParam {
    public String MEMBER_ID;
    public String PAGE_NUM;
    public String INDEX;         // 分頁

    public void setINDEX(String INDEX) {
        this.INDEX = INDEX;
    }

    public void setPAGE_NUM(String PAGE_NUM) {
        this.PAGE_NUM = PAGE_NUM;
    }

    public void setMEMBER_ID(String MEMBER_ID) {
        this.MEMBER_ID = MEMBER_ID;
    }
}
