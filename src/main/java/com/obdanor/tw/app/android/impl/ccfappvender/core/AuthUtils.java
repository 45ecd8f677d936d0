/*
 * Reads a user profile into a company id string, "3" only when the department company id is 3 and
 * "1" otherwise or for a null profile, and checks whether the work type is 1.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.core;

import com.obdanor.tw.app.android.data.UserProfile;

public class AuthUtils {
    public static String getPrivCompId(final UserProfile userProfile) {
        String compId = "1";

        if (userProfile != null) {
            if (3 == userProfile.getDeptCompId()) {
                compId = "3";
            }
        }

        return compId;
    }

    public static boolean isSales(final UserProfile userProfile) {
        return (userProfile != null && 1 == userProfile.getWorkType());
    }
}
