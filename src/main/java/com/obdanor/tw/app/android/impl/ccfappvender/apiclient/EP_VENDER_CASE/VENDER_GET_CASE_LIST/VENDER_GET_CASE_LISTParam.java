/*
 * Request parameters for the case list call, built on APIRequestParam with the given APIInfo and
 * UserProfile. Each of the five public string fields has a setter and a getter that routes the
 * value through TextUtils.StrNotNull.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient.EP_VENDER_CASE.VENDER_GET_CASE_LIST;

import com.obdanor.tw.app.android.apiclient.APIRequestParam;
import com.obdanor.tw.app.android.apiclient.config.APIInfo;
import com.obdanor.tw.app.android.data.UserProfile;
import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

public class VENDER_GET_CASE_LISTParam extends APIRequestParam {
    public VENDER_GET_CASE_LISTParam(APIInfo apiInfo, UserProfile profile) {
        super(apiInfo, profile);
    }
    public String CASE_ID;
    public String MEMBER_ID;
    public String CASE_STATUS;
    /**
     * Index and page number are kept as strings, so numbers must be converted before setting them,
     * and nothing here checks their range.
     */
    public String INDEX;         // 分頁
    public String PAGE_NUM;

    /**
     * Code that reads the public fields directly bypasses StrNotNull and sees the raw value.
     */
    public String getCASE_ID() { return TextUtils.StrNotNull(CASE_ID); }
    public void setCASE_ID(String CASE_ID) { this.CASE_ID = CASE_ID; }

    public String getMEMBER_ID() { return TextUtils.StrNotNull(MEMBER_ID); }
    public void setMEMBER_ID(String MEMBER_ID) { this.MEMBER_ID = MEMBER_ID; }

    public String getCASE_STATUS() { return TextUtils.StrNotNull(CASE_STATUS); }
    public void setCASE_STATUS(String CASE_STATUS) { this.CASE_STATUS = CASE_STATUS; }

    public String getINDEX() { return TextUtils.StrNotNull(INDEX); }
    public void setINDEX(String INDEX) { this.INDEX = INDEX; }

    public String getPAGE_NUM() { return TextUtils.StrNotNull(PAGE_NUM); }
    public void setPAGE_NUM(String PAGE_NUM) { this.PAGE_NUM = PAGE_NUM; }
}
