/*
 * Envelope for a server reply: Result carries status and alert text, while Data keeps the payload
 * as an unparsed JSON tree for callers to map to their own types.
 */
package tw.com.obdanor.android.chaileasecore.network.model;

import com.google.gson.JsonElement;

public class ApiResponse {

    public JsonElement Data;//資料主體
    public ApiResult Result;//回應結果
    public ApiResponse(){}
    public ApiResponse(ApiResult result){
        this.Result = result;
    }

    public static class ApiResult{
        public int ReturnCode;
        public int Count;//網路資料的個數
        public String ReturnMsg;
        public String AlertTitle;
        public String AlertMsg;
        public String IndexCode;
        public ApiResult(){}
        public ApiResult(int state){
            this.ReturnCode = state;
        }
    }
}
