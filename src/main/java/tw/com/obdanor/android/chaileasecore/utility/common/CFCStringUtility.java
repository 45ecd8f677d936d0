package tw.com.obdanor.android.chaileasecore.utility.common;

import tw.com.obdanor.android.chaileasecore.utility.log.CFCLog;

public class CFCStringUtility {

    /**
     * Check char sequence is null or empty , null includes
     *
     * @param str charSequence
     * @return null or empty = true
     */
    public static boolean isNullOrEmpty(String str) {
        // The null check comes first, so a null string returns true here without reaching
        // isEmpty's error log.
        return str == null || isEmpty(str);
    }

    /**
     * Check char is null or blank , null includes
     *
     * @param str char sequence
     * @return null or blank = true
     */
    public static boolean isNullOrBlank(String str) {
        return str == null || isBlank(str);
    }

    /**
     * Check char is empty
     *
     * @param str char sequence
     * @return empty = true
     */
    public static boolean isEmpty(String str) {

        boolean toReturn = false;

        // A null string is not reported as empty: the exception is logged and false is returned,
        // so isNotEmpty(null) is true.
        try {
            toReturn = str.length() == 0;
        } catch (NullPointerException e) {
            CFCLog.error("Obdanor_Core", "isEmpty", "字串為null", e);
        }

        return toReturn;
    }

    /**
     * Check char is blank (empty or only spaces)
     *
     * @param str charSequence
     * @return blank = true
     */
    public static boolean isBlank(String str) {

        boolean toReturn = false;

        // As in isEmpty, null logs and returns false, making isNotBlank(null) true.
        try {
            toReturn = (str.length() == 0) || isAllWhiteSpace(str);
        } catch (NullPointerException e) {
            CFCLog.error("Obdanor_Core", "isEmpty", "字串為null", e);
        }

        return toReturn;
    }

    /**
     * return true if str is not blank
     *
     * @param str char sequence
     * @return boolean
     */
    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * return true if str is not empty
     *
     * @param str str charSequence
     * @return boolean
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Check char is whitespace , trim space
     *
     * @param str str
     * @return whiteSpace = true
     * @throws NullPointerException nullpointer
     */
    private static boolean isAllWhiteSpace(String str) throws NullPointerException {
        boolean toReturn = true;

        char[] charArray = str.toCharArray();
        for (char c : charArray) {
            // Only the plain space (char 32) counts; tabs or newlines make the string not blank.
            if (c != 32) {
                toReturn = false;
            }
        }
        return toReturn;
    }

}
