/*
 * Part of the back-end stand-in (see VendorBackend): the middle tier's APIs, each answering from
 * and changing the stand-in's state. member is the signed-in member of a call with a session.
 */
package standin;

import static standin.VendorBackend.array;
import static standin.VendorBackend.envelope;
import static standin.VendorBackend.error;
import static standin.VendorBackend.now;
import static standin.VendorBackend.obj;
import static standin.VendorBackend.ok;
import static standin.VendorBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Api {

    static String handle(VendorBackend b, String apiId, JsonObject in, JsonObject member, JsonObject token) {
        JsonObject s = b.state();
        switch (apiId) {
            case "LOGIN":
                return login(b, in, token);
            case "VERSION": {
                JsonObject reply = envelope("0", "", null);
                reply.addProperty("STATUS", "0");
                reply.add("OUTPUT", s.get("version"));
                return reply.toString();
            }
            case "GFLS":
                return ok(s.get("functions"));
            case "EP_APP_FORM.GET_LOGIN_INFO":
                return ok(obj("LOGIN_INFO", str(s, "loginInfo")));
            case "EP_VENDER.VENDER_GET_AGRT":
                return ok(obj("AGREEMENT", str(s, "agreement")));
            case "EP_VENDER.VENDER_SET_AGRT":
                member.addProperty("APPROVE_POLICY", "1");
                return ok(obj("RTN_CD", "0"));
            case "EP_VENDER.VENDER_FORGET_PWD":
                return forgetPwd(s, in);
            case "EP_VENDER.VENDER_CHANGE_PWD":
                if (!str(member, "PWD").equals(str(in, "OLD_PWD"))) {
                    return ok(obj("RTN_CD", "1", "ALERT_MSG", "目前密碼錯誤"));
                }
                member.addProperty("PWD", str(in, "NEW_PWD"));
                return ok(obj("RTN_CD", "0", "ALERT_MSG", "密碼已變更"));
            case "EP_VENDER.VENDER_DEL_CUST_MEMBER":
                member.addProperty("DELETED", "Y");
                b.dropSessions(str(member, "MEMBER_ID"));
                return ok(obj("RTN_CD", "0", "ALERT_MSG", "帳號已刪除"));
            case "EP_VENDER.EP_VENDER_IS_DELETE_CUST_MEMBER": {
                JsonObject m = find(s, "members", "MOBILE_NO", str(in, "MOBILE_NO"), "VENDNO", str(in, "VENDNO"));
                if (m == null) {
                    m = find(s, "members", "MOBILE_NO", str(in, "MOBILE_NO"), "IDNO", str(in, "VENDNO"));
                }
                boolean deleted = m != null && "Y".equals(str(m, "DELETED"));
                return ok(obj("RTN_CD", 0, "IS_DELETE", deleted ? "Y" : "N", "ALERT_TITLE", deleted ? "該帳號已被刪除" : "",
                        "ALERT_TYPE", "1", "ALERT_MSG", deleted ? "該帳號先前已被刪除，請洽詢您的專屬業務。" : ""));
            }
            case "EP_VENDER.VERIFY_CODE_S":
                return b.hasSession(str(in, "LOGIN_ID"), str(in, "VERIFY_CODE")) ? ok(new JsonObject())
                        : error("-1", "驗證碼已失效");
            case "EP_VENDER.VENDER_MEMBER_INFO":
                return ok(obj("RTN_CD", 0, "MEMBER_ID", str(member, "MEMBER_ID"), "TOP_VENDER_ID", str(member, "TOP_VENDER_ID"),
                        "TOP_VENDER_NME", str(member, "TOP_VENDER_NME"), "VENDER_ID", str(member, "VENDER_ID"),
                        "VENDER_NME", str(member, "VENDER_NME"), "VEND_SALE_NME", str(member, "VEND_SALE_NME"), "ALERT_MSG", ""));
            case "EP_VENDER.VENDER_CHECK_ROLE_PERMISSION": {
                JsonObject roles = member.getAsJsonObject("ROLES").deepCopy();
                roles.addProperty("RTN_CD", "0");
                roles.addProperty("ALERT_MSG", "");
                return ok(roles);
            }
            case "EP_VENDER_TRANS.VENDER_CHECK_QRCODE":
                return customer(find(s, "customers", "QRCODE", str(in, "QRCODE")), "查無此 QR Code，請客戶重新產生");
            case "EP_VENDER_TRANS.VENDER_INPUT_CUST_DATA":
                return customer(find(s, "customers", "CUST_ID", str(in, "CUST_ID"), "MOBILE", str(in, "MOBILE"),
                        "BIRTHDAY", str(in, "BIRTHDAY")), "查無符合的會員資料");
            case "EP_VENDER_TRANS.GET_VENDER_LIST":
                return ok(venders(s, member));
            case "EP_VENDER_TRANS.GET_EP_RATE_LIST":
                return ok(s.get("rates"));
            case "EP_VENDER_TRANS.GET_EP_CASE_FEE_RATE":
                return ok(obj("CASE_FEE_RATE", str(s, "feeRate")));
            case "EP_VENDER_TRANS.VEDNER_SUBMIT_EP_CASE_DATA_ZERO":
            case "EP_VENDER_TRANS.VEDNER_SUBMIT_EP_CASE_DATA_LOW":
                return submitEpCase(s, in, member);
            case "EP_VENDER_NOTI.VENDER_GET_NOTI_CNT": {
                int read = 0, unread = 0;
                for (JsonObject n : mine(s, "notifications", member)) {
                    if ("1".equals(str(n, "IS_READ"))) read++; else unread++;
                }
                return ok(obj("READ_CNT", String.valueOf(read), "NOT_READ_CNT", String.valueOf(unread)));
            }
            case "EP_VENDER_NOTI.VENDER_GET_NOTI_LIST": {
                int page = Integer.parseInt(str(in, "INDEX")); // 1 is the first page
                int size = Integer.parseInt(str(in, "PAGE_NUM"));
                JsonArray all = list(mine(s, "notifications", member));
                JsonArray pageItems = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    pageItems.add(all.get(i));
                }
                return ok(pageItems);
            }
            case "EP_VENDER_NOTI.VENDER_UPDATE_NOTI_STATUS": {
                for (JsonObject n : mine(s, "notifications", member)) {
                    if (str(n, "MAJ_SEQ_ID").equals(str(in, "MAJ_SEQ_ID"))) {
                        n.addProperty("IS_READ", "R".equals(str(in, "STATUS")) ? "1" : "0");
                        return ok(obj("RTN_CD", "0"));
                    }
                }
                return error("1", "查無此通知");
            }
            case "EP_VENDER_CUST_SERVICE.VENDER_GET_MSG_LIST":
                return ok(list(mine(s, "supportMessages", member)));
            case "EP_VENDER_CUST_SERVICE.VENDER_SUBMIT_MSG": {
                String text = str(in, "MEMBER_MSG");
                if (text == null || text.trim().isEmpty()) {
                    return ok(obj("RTN_CD", 1, "ALERT_MSG", "請輸入訊息"));
                }
                JsonArray messages = array(s, "supportMessages");
                messages.add(obj("MEMBER_ID", str(member, "MEMBER_ID"), "REPLY_MSG", text, "IS_MEMBER_MSG", "Y",
                        "MSG_DT", now(), "IS_READ", "1", "MAX_MAJ_SEQ_ID", messages.size() + 1));
                return ok(obj("RTN_CD", 0, "ALERT_MSG", "訊息已送出"));
            }
            case "EP_VENDER_CUST_SERVICE.VENDER_UNREADMSG_TO_READ": {
                int max = Integer.parseInt(str(in, "MAX_MAJ_SEQ_ID"));
                for (JsonObject m : mine(s, "supportMessages", member)) {
                    if (m.get("MAX_MAJ_SEQ_ID").getAsInt() <= max) {
                        m.addProperty("IS_READ", "1");
                    }
                }
                return ok(obj("RTN_CD", 0, "ALERT_MSG", ""));
            }
            case "EP_VENDER_CUST_SERVICE.VENDER_GET_UNREADMSG_COUNT": {
                int unread = 0;
                for (JsonObject m : mine(s, "supportMessages", member)) {
                    if (!"1".equals(str(m, "IS_READ"))) unread++;
                }
                return ok(obj("RTN_CD", "0", "ALERT_MSG", "", "UNREADMSG_COUNT", String.valueOf(unread)));
            }
            case "EP_VENDER_CUST_SERVICE.CUST_SERVICE_GET_WARN_MSG":
                return ok(obj("RTN_WARN_MSG", str(s, "warnMessage")));
            case "EP_VENDER_CASE.VENDER_GET_CASE_LIST":
                return ok(obj("CASE_LIST", list(mine(s, "cases", member)), "TARGET_CASE_STATUS", "0", "TARGET_CASE_INDEX", "0",
                        "MEMBER_IS_SUSPEND", "Y".equals(str(member, "SUSPENDED")) ? "1" : "0"));
            case "EP_VENDER_CASE.VENDER_GET_CASE_HIST": {
                JsonObject c = myCase(s, member, str(in, "CASE_ID"));
                if (c == null) {
                    return ok(obj("RTN_CD", 1, "CASE_HIST_LIST", new JsonArray(), "IS_CAN_SENDMSG", "N"));
                }
                return ok(obj("RTN_CD", 0, "CASE_HIST_LIST", array(c, "HIST"), "IS_CAN_SENDMSG", str(c, "IS_CAN_SENDMSG")));
            }
            case "EP_VENDER_CASE.CASE_SEND_MSG": {
                JsonObject c = myCase(s, member, str(in, "APP_NO"));
                String text = str(in, "CASE_MSG");
                if (c == null || !"Y".equals(str(c, "IS_CAN_SENDMSG")) || text == null || text.trim().isEmpty()) {
                    return ok(obj("RTN_CD", "1", "ALERT_MSG", "留言失敗", "STATUS", "1"));
                }
                array(c, "HIST").add(obj("RECORD_CNT", text, "RECORD_DT", now(), "RECORD_USR", "1"));
                return ok(obj("RTN_CD", "0", "ALERT_MSG", "留言成功", "STATUS", "0"));
            }
            case "EP_VENDER_CASE.VENDER_SUBMIT_CANCEL": {
                JsonObject c = myCase(s, member, str(in, "APP_NO"));
                if (c == null || !"Y".equals(str(c, "IS_CAN_CANCEL"))) {
                    return ok(obj("RTN_CD", "1", "ALERT_MSG", "此案件無法銷案", "STATUS", "1"));
                }
                c.addProperty("CASE_STATUS", "3");
                c.addProperty("CASE_STATUS_DESC", "已銷案");
                c.addProperty("IS_CAN_CANCEL", "N");
                c.addProperty("IS_CAN_UPLOADFILE", "N");
                return ok(obj("RTN_CD", "0", "ALERT_MSG", "案件 " + str(c, "APP_NO") + " 已銷案", "STATUS", "0"));
            }
            case "EP_VENDER_CASE.VENDER_GET_CASE_FILELIST": {
                JsonObject c = myCase(s, member, str(in, "CASE_ID"));
                JsonArray files = c == null ? new JsonArray() : array(c, "FILE_LIST");
                int count = 0;
                for (JsonElement group : files) {
                    count += group.getAsJsonObject().getAsJsonArray("FILES").size();
                }
                return ok(obj("FILE_COUNT", count, "FILE_LIST", files));
            }
            case "EP_VENDER_SENDCASE.CASE_STEP1":
                return caseStep1(s, in, member);
            case "EP_VENDER_SENDCASE.SAVE_UPLOAD_FILES_CLOUD":
                return saveUploadFiles(b, s, in, member);
            default:
                return error("-1", "不支援的 API：" + apiId);
        }
    }

    private static String login(VendorBackend b, JsonObject in, JsonObject token) {
        JsonObject s = b.state();
        String key = str(in, "VENDNO");
        JsonObject m = find(s, "members", "VENDNO", key, "MOBILE_NO", str(in, "MOBILE_NO"));
        if (m == null) {
            m = find(s, "members", "IDNO", key, "MOBILE_NO", str(in, "MOBILE_NO"));
        }
        if (m == null || "Y".equals(str(m, "DELETED")) || !str(m, "PWD").equals(str(in, "PWD"))) {
            JsonObject reply = envelope("1", "帳號或密碼錯誤", null);
            reply.addProperty("STATUS", "1");
            reply.addProperty("Alert", "帳號或密碼錯誤");
            reply.addProperty("ALERT_MSG", "");
            return reply.toString();
        }
        String memberId = str(m, "MEMBER_ID");
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"MEMBER_TYPE", "VEND_SALE_NME", "TOP_VENDER_ID", "TOP_VENDER_NME", "VENDER_ID",
                "VENDER_NME", "VNO2", "APPROVE_POLICY", "IS_EP_VENDER", "EP_RATE_TYPE_1", "EP_RATE_TYPE_2", "DEFAULT_PROD_NME",
                "IS_MOTO_VENDER", "IS_MOTO_ACCOUNT"}) {
            profile.add(field, m.get(field));
        }
        profile.addProperty("MEMBER_ID", Integer.parseInt(memberId));
        profile.addProperty("RTN_CD", "0");
        profile.addProperty("ALERT_MSG", "");
        profile.addProperty("USRID", memberId);
        profile.addProperty("USRNAME", str(m, "VEND_SALE_NME"));
        profile.addProperty("DEPTID", 0);
        profile.addProperty("DEPTCOMP", 1);
        profile.addProperty("WORK_TYPE", 1);
        m.addProperty("PUSH_KEY", str(in, "PUSH_KEY"));
        JsonObject output = obj("VERIFY_CODE", b.newSession(memberId), "LOGIN_OUTPUT_JSON", profile.toString(),
                "IS_NEWAPP", Integer.parseInt(str(s.getAsJsonObject("version"), "VERSION"))
                        > Integer.parseInt(str(token, "APP_VERSION")) ? "2" : "1",
                "APP_URL", str(s.getAsJsonObject("version"), "APP_URL"));
        JsonObject reply = envelope("0", "", null);
        reply.addProperty("STATUS", "0");
        reply.addProperty("Alert", "");
        reply.addProperty("ALERT_MSG", "");
        reply.add("OUTPUT", output);
        return reply.toString();
    }

    /** Resets the password to the last six characters of the member's ID number. */
    private static String forgetPwd(JsonObject s, JsonObject in) {
        JsonObject m = find(s, "members", "VENDNO", str(in, "VENDNO"), "MOBILE_NO", str(in, "MOBILE_NO"));
        if (m == null || "Y".equals(str(m, "DELETED"))) {
            return ok(obj("RTN_CD", "1", "ALERT_MSG", "查無此帳號，請確認商店代號與手機號碼", "STATUS", "1"));
        }
        String idno = str(m, "IDNO");
        m.addProperty("PWD", idno.substring(idno.length() - 6));
        return ok(obj("RTN_CD", "0", "ALERT_MSG", "系統已將密碼重設為身分證後6碼", "STATUS", "0"));
    }

    private static String customer(JsonObject c, String notFound) {
        if (c == null) {
            return ok(obj("RTN_CD", "1", "ALERT_MSG", notFound));
        }
        return ok(obj("RTN_CD", "0", "ALERT_MSG", "", "CUST_ID", str(c, "CUST_ID"), "CUST_NME", str(c, "CUST_NME"),
                "BIRTHDAY", str(c, "BIRTHDAY")));
    }

    private static JsonArray venders(JsonObject s, JsonObject member) {
        for (JsonElement top : s.getAsJsonArray("venders")) {
            if (str(top.getAsJsonObject(), "VENDER_ID").equals(str(member, "TOP_VENDER_ID"))) {
                return top.getAsJsonObject().getAsJsonArray("VEDNER_LIST");
            }
        }
        return new JsonArray();
    }

    private static String submitEpCase(JsonObject s, JsonObject in, JsonObject member) {
        JsonObject cust = find(s, "customers", "CUST_ID", str(in, "CUST_ID"));
        long amount;
        try {
            amount = Long.parseLong(str(in, "OBJ_TTL_AMT"));
        } catch (NumberFormatException | NullPointerException e) {
            amount = 0;
        }
        if (cust == null || amount <= 0) {
            return ok(obj("RTN_CD", "1", "ALERT_TITLE", "交易失敗", "ERROR_MSG", cust == null ? "查無此客戶" : "金額錯誤",
                    "ALERT_MSG", "", "STATUS", "1"));
        }
        JsonObject c = newCase(s, member, str(in, "CUST_ID"), str(cust, "CUST_NME"), "0");
        c.addProperty("OBJ_TTL_AMT", String.valueOf(amount));
        c.addProperty("OBJ_TTL_AMT_DESC", String.format("%,d", amount));
        c.addProperty("PRD_NUM", str(in, "PRD_NUM"));
        c.addProperty("PRD_NUM_DESC", str(in, "PRD_NUM") + " 期");
        c.addProperty("TTL_AMT_DESC", str(in, "TTL_AMT"));
        c.addProperty("FIRST_PRD_AMT_DESC", str(in, "FIRST_PRD_AMT"));
        c.addProperty("OTH_PRD_AMT_DESC", str(in, "OTH_PRD_AMT"));
        c.add("EP", in.deepCopy());
        return ok(obj("RTN_CD", "0", "EP_CASE_ID", str(c, "CASE_ID"), "ALERT_TITLE", "交易成功", "ALERT_MSG", "", "STATUS", "0"));
    }

    private static String caseStep1(JsonObject s, JsonObject in, JsonObject member) {
        String idno = str(in, "IDNO");
        if (idno == null || !(idno.matches("[A-Z][12]\\d{8}") || idno.matches("\\d{8}"))) {
            return ok(obj("RTN_CD", 1, "ALERT_MSG", "身分證字號或統一編號格式錯誤"));
        }
        JsonObject c = newCase(s, member, idno, "", "1");
        c.addProperty("VNO2", str(in, "VNO2"));
        return ok(obj("RTN_CD", 0, "ALERT_MSG", "", "CASE_ID", str(c, "CASE_ID")));
    }

    private static String saveUploadFiles(VendorBackend b, JsonObject s, JsonObject in, JsonObject member) {
        JsonObject c = myCase(s, member, str(in, "CASE_ID"));
        JsonArray fileList = in.getAsJsonArray("FileList");
        if (c == null || fileList == null || fileList.size() == 0) {
            return ok(obj("RTN_CD", "1", "ALERT_MSG", "送件資料不完整", "STATUS", "1"));
        }
        JsonArray names = new JsonArray();
        for (JsonElement f : fileList) {
            Object[] file = b.uploaded(str(f.getAsJsonObject(), "FileUID"));
            if (file == null || !str(member, "MEMBER_ID").equals(file[0])) {
                return ok(obj("RTN_CD", "1", "ALERT_MSG", "檔案不存在：" + str(f.getAsJsonObject(), "FileUID"), "STATUS", "1"));
            }
            String name = (String) file[1];
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            names.add(obj("FILE_NAME", str(f.getAsJsonObject(), "FileUID") + ext));
        }
        array(c, "FILE_LIST").add(obj("FILE_DT", new SimpleDateFormat("yyyyMMdd").format(new Date()), "FILES", names));
        int count = 0;
        for (JsonElement group : array(c, "FILE_LIST")) {
            count += group.getAsJsonObject().getAsJsonArray("FILES").size();
        }
        c.addProperty("FILE_COUNT", count);
        c.addProperty("FILE_UPLOAD_COUNT", String.valueOf(count));
        c.addProperty("TODO_TYPE", str(in, "CASE_TODO_TYPE"));
        array(c, "HIST").add(obj("RECORD_CNT", "上傳 " + names.size() + " 個檔案" + (str(in, "TODO_REMARK") == null
                || str(in, "TODO_REMARK").isEmpty() ? "" : "：" + str(in, "TODO_REMARK")), "RECORD_DT", now(), "RECORD_USR", "1"));
        return ok(obj("RTN_CD", "0", "ALERT_MSG", "送件成功", "STATUS", "0", "ITEM", String.valueOf(names.size())));
    }

    private static JsonObject newCase(JsonObject s, JsonObject member, String custId, String custName, String aplyType) {
        JsonArray cases = array(s, "cases");
        String id = String.valueOf(900000 + cases.size() + 1);
        JsonObject c = obj("MEMBER_ID", str(member, "MEMBER_ID"), "CASE_ID", id, "APP_NO", "A" + id, "ORDER_ID", "O" + id,
                "CUST_ID", custId, "CUST_NAME", custName, "VENDER_NAME", str(member, "VENDER_NME"), "APPLY_DATE", now(),
                "CASE_STATUS", "1", "CASE_STATUS_DESC", "審核中", "APLY_TYPE", aplyType, "IS_CAN_HIST", "Y",
                "IS_CAN_UPLOADFILE", "Y", "IS_CAN_SENDMSG", "Y", "IS_CAN_CANCEL", "Y", "FILE_COUNT", 0, "FILE_UPLOAD_COUNT", "0",
                "OBJ_TTL_AMT", "0", "OBJ_TTL_AMT_DESC", "0", "PRD_NUM", "0", "PRD_NUM_DESC", "", "DSB_AMT", "0", "DSB_AMT_DESC", "0",
                "TTL_AMT_DESC", "", "FIRST_PRD_AMT_DESC", "", "OTH_PRD_AMT_DESC", "", "DISCOUNT_COUPON", "");
        c.add("HIST", new JsonArray());
        c.add("FILE_LIST", new JsonArray());
        cases.add(c);
        return c;
    }

    private static JsonObject myCase(JsonObject s, JsonObject member, String caseIdOrAppNo) {
        for (JsonObject c : mine(s, "cases", member)) {
            if (str(c, "CASE_ID").equals(caseIdOrAppNo) || str(c, "APP_NO").equals(caseIdOrAppNo)) {
                return c;
            }
        }
        return null;
    }

    private static java.util.List<JsonObject> mine(JsonObject s, String key, JsonObject member) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : array(s, key)) {
            if (str(e.getAsJsonObject(), "MEMBER_ID").equals(str(member, "MEMBER_ID"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray list(java.util.List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The first item of that array whose fields equal the given key/value pairs. */
    private static JsonObject find(JsonObject s, String array, String... kv) {
        outer:
        for (JsonElement e : array(s, array)) {
            JsonObject o = e.getAsJsonObject();
            for (int i = 0; i < kv.length; i += 2) {
                if (kv[i + 1] == null || !kv[i + 1].equals(str(o, kv[i]))) {
                    continue outer;
                }
            }
            return o;
        }
        return null;
    }
}
