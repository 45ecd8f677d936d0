/*
 * Holds a server reply mapped by Gson from the keys Result, Data and BackLogin, and gives
 * null-tolerant readers over it. Callers check isSuccess or getReturnCode, then read the Data
 * payload through hasData, getAsObject or getData. When the Result block is absent, the readers
 * return a fixed fallback instead of failing: false, -1, null or 0.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class APIResult {

    @SerializedName("Result")
    public ResultInfo result;
    @SerializedName("Data")
    public JsonElement data;
    @SerializedName("BackLogin")
    public String backLogin;



    public class ResultInfo {
        @SerializedName("ReturnCode")
        int returnCode = Integer.MIN_VALUE;
        @SerializedName("ReturnMsg")
        String returnMsg;
        @SerializedName("Alert")
        String alert;
        @SerializedName("Count")
        int count;
    }

    public boolean isSuccess() {
        // Success needs a present Result block with ReturnCode exactly 0; a missing block or any
        // other code is failure.
        return this.result != null && this.result.returnCode == 0;
    }

    public boolean hasData(){
        return this.data != null && !this.data.isJsonNull();
    }

    /**
     * 抓取 JSON Object
     */
    public JsonObject getAsObject(){
        // getAsJsonObject throws IllegalStateException when Data is a JSON array or primitive, so
        // callers must know the payload is an object.
        if(this.data != null && !this.data.isJsonNull()) return this.data.getAsJsonObject();
        else return null;
    }

    /**
     * 抓取 Json Object.
     */
    public JsonElement getData(){return  this.data;}

    public int getReturnCode(){
        if (this.result != null) return this.result.returnCode;
        else return -1;
    }

    public String getAlert(){
        if (this.result != null) return this.result.alert;
        else return null;
    }


    public String getReturnMsg(){
        if (this.result != null) return this.result.returnMsg;
        else return null;
    }

    public String getBackLogin(){
        return backLogin;
    }

    public int getCount() {
        if (this.result != null) return this.result.count;
        else return 0;
    }
}
