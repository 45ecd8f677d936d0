package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.text.method.ReplacementTransformationMethod;

/**
 * Text helpers of the models and input fields.
 */
public class TextUtils {

    /**
     * The text, or "" for null.
     */
    public static String StrNotNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * Shows what is typed in upper case.
     */
    public static class UpperCaseTransform extends ReplacementTransformationMethod {
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return LOWER;
        }

        @Override
        protected char[] getReplacement() {
            return UPPER;
        }
    }
}
