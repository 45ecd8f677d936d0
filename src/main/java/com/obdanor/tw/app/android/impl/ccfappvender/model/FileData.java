/*
 * Holds a file listing made of a total count and a list of dated groups. Each FILE_LIST group ties
 * one FILE_DT to a list of FILES, and each FILES entry carries one file name.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.util.List;

public class FileData {

    /**
     * Stored on its own and not computed from FILE_LIST, so the two can disagree.
     */
    private int FILE_COUNT;
    private List<FILE_LIST> FILE_LIST;

    public int getFILE_COUNT() {
        return FILE_COUNT;
    }

    public void setFILE_COUNT(int FILE_COUNT) {
        this.FILE_COUNT = FILE_COUNT;
    }

    public List<FILE_LIST> getFILE_LIST() {
        return FILE_LIST;
    }

    public void setFILE_LIST(List<FILE_LIST> FILE_LIST) {
        this.FILE_LIST = FILE_LIST;
    }


    /**
     * FILES and FILE_LIST are inner classes, not static ones, so each instance holds a reference
     * to an enclosing FileData.
     */
    public class FILES {
        private String FILE_NAME;

        public String getFILE_NAME() {
            return TextUtils.StrNotNull(FILE_NAME);
        }

        public void setFILE_NAME(String FILE_NAME) {
            this.FILE_NAME = FILE_NAME;
        }

    }


    public class FILE_LIST {
        public String getFILE_DT() {
            return TextUtils.StrNotNull(FILE_DT);
        }

        public void setFILE_DT(String FILE_DT) {
            this.FILE_DT = FILE_DT;
        }

        /**
         * Returns the stored list, which is null when none was set; only the name and date strings
         * go through TextUtils.StrNotNull.
         */
        public List<FILES> getFILES() {
            return FILES;
        }

        public void setFILES(List<FILES> FILES) {
            this.FILES = FILES;
        }

        private String FILE_DT;
        private List<FILES> FILES;


    }


}
