package com.obdanor.tw.app.android.impl.ccfappvender.util;

/**
 * Checks a national ID number: a letter, then 1 or 2 (8 or 9 for residents), then eight digits
 * whose weighted sum with the letter's code gives the check digit.
 */
public class IdChecker {
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVXYWZIO";

    public boolean isCorrectId(String id) {
        if (id == null || !id.matches("[A-Z][1289]\\d{8}")) {
            return false;
        }
        int code = LETTERS.indexOf(id.charAt(0)) + 10;
        int sum = code / 10 + (code % 10) * 9;
        for (int i = 1; i < 9; i++) {
            sum += (id.charAt(i) - '0') * (9 - i);
        }
        sum += id.charAt(9) - '0';
        return sum % 10 == 0;
    }
}
