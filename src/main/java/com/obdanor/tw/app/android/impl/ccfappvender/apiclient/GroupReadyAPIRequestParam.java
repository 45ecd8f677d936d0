/*
 * Plain holder for a token, a group id and an input JSON string, all given to the constructor;
 * unlike the others it extends no base parameter class.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

public class GroupReadyAPIRequestParam{
    public String TOKEN;
    public String GROUP_ID;
    public String INPUT_JSON;

    public GroupReadyAPIRequestParam(String TOKEN, String GROUP_ID, String INPUT_JSON) {
        this.TOKEN = TOKEN;
        this.GROUP_ID = GROUP_ID;
        this.INPUT_JSON = INPUT_JSON;
    }

}
