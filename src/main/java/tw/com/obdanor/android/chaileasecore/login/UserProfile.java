/*
 * Holds one user's profile fields, filled either from a saved key-value map or from one USR_PRFL
 * entry of a login reply. getPermission bundles the user id, company id and verify code, and
 * FuncApiClient's validateAuthorization passes only when that verify code is non-null. The
 * no-argument constructor leaves every field null until the setters fill them.
 */
package tw.com.obdanor.android.chaileasecore.login;

import java.util.Map;

import tw.com.obdanor.android.chaileasecore.constant.CoreConstant;

/**
 * The signed-in user of the core, kept under the USR_PRFL.* keys. Its permission (login id,
 * company and verify code) is what the core's calls send as the user's credentials.
 */
public class UserProfile {
    private String userId;
    private String userName;
    private String deptId;
    private String deptName;
    private String deptLvl;
    private String deptCompId;
    private String email;
    private String deptCompName;
    private String deptCd;
    private String workType;
    private String mainDuty;
    private String deptHdUserId;
    private String verifyCode;

    public UserProfile() {
    }

    /**
     * A key missing from the map leaves its field null. A null map gives the same profile as the
     * no-argument constructor.
     */
    public UserProfile(Map<String, String> map) {
        if (map == null) {
            return;
        }
        userId = map.get(CoreConstant.PREF_USR_PRFL_USR_ID);
        userName = map.get(CoreConstant.PREF_USR_PRFL_USR_NAME);
        deptId = map.get(CoreConstant.PREF_USR_PRFL_DEPT_ID);
        deptName = map.get(CoreConstant.PREF_USR_PRFL_DEPT_NAME);
        deptLvl = map.get(CoreConstant.PREF_USR_PRFL_DEPT_LVL);
        deptCompId = map.get(CoreConstant.PREF_USR_PRFL_DEPT_COMP_ID);
        email = map.get(CoreConstant.PREF_USR_PRFL_EMAIL);
        deptCompName = map.get(CoreConstant.PREF_USR_PRFL_DEPTCOMP_NAME);
        deptCd = map.get(CoreConstant.PREF_USR_PRFL_DEPT_CD);
        workType = map.get(CoreConstant.PREF_USR_PRFL_WORK_TYPE);
        mainDuty = map.get(CoreConstant.PREF_USR_PRFL_MAIN_DUTY);
        deptHdUserId = map.get(CoreConstant.PREF_USR_PRFL_DEPT_HD_USR_ID);
        verifyCode = map.get(CoreConstant.PREF_USR_PRFL_VERIFY_CODE);
    }

    /**
     * Copies one reply entry field by field, with DEPTCOMP becoming deptCompId. A null prfl throws
     * NullPointerException.
     */
    public UserProfile(LoginData.USR_PRFL prfl) {
        userId = prfl.USRID;
        userName = prfl.USRNAME;
        deptId = prfl.DEPTID;
        deptName = prfl.DEPTNAME;
        deptLvl = prfl.DEPTLVL;
        deptCompId = prfl.DEPTCOMP;
        email = prfl.EMAIL;
        deptCompName = prfl.DEPTCOMP_NAME;
        deptCd = prfl.DEPT_CD;
        workType = prfl.WORK_TYPE;
        mainDuty = prfl.MAIN_DUTY;
        deptHdUserId = prfl.DEPT_HD_USR_ID;
        verifyCode = prfl.VERIFY_CODE;
    }

    /**
     * The user's credentials; never null.
     */
    public Permission getPermission() {
        // Built fresh on each call, so it reflects setUserId, setDeptCompId and setVerifyCode
        // calls made before it. Any of the three values may be null.
        return new Permission(userId, deptCompId, verifyCode);
    }

    /**
     * Immutable once built, and its constructor is package-private, so only code in this package
     * creates one.
     */
    public static class Permission {
        private final String loginId;
        private final String compId;
        private final String verifyCode;

        Permission(String loginId, String compId, String verifyCode) {
            this.loginId = loginId;
            this.compId = compId;
            this.verifyCode = verifyCode;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getCompId() {
            return compId;
        }

        public String getVerifyCode() {
            return verifyCode;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptLvl() {
        return deptLvl;
    }

    public void setDeptLvl(String deptLvl) {
        this.deptLvl = deptLvl;
    }

    public String getDeptCompId() {
        return deptCompId;
    }

    public void setDeptCompId(String deptCompId) {
        this.deptCompId = deptCompId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeptCompName() {
        return deptCompName;
    }

    public void setDeptCompName(String deptCompName) {
        this.deptCompName = deptCompName;
    }

    public String getDeptCd() {
        return deptCd;
    }

    public void setDeptCd(String deptCd) {
        this.deptCd = deptCd;
    }

    /**
     * workType, mainDuty and deptHdUserId have no setters and change only through a constructor.
     */
    public String getWorkType() {
        return workType;
    }

    public String getMainDuty() {
        return mainDuty;
    }

    public String getDeptHdUserId() {
        return deptHdUserId;
    }

    /**
     * The verify code has no direct getter and is read through getPermission. Setting null here
     * makes FuncApiClient's validateAuthorization fail for this profile.
     */
    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
