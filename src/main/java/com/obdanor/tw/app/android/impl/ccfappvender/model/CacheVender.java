/*
 * Holds a cached vender list together with the time it was last refreshed, kept as text and parsed
 * into a Date on demand.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CacheVender {

    /**
     * Starts as an empty list. The second constructor and setVednerList replace it with the
     * caller's own list object, not a copy. isEmpty needs it to be non-null.
     */
    private List<Vender> VEDNER_LIST = new ArrayList<>();
    private final String dateFormat = "yyyy/MM/dd HH:mm:ss";

    private String lastUpdateTime;

    public CacheVender(){}

    public CacheVender(List<Vender> venderList, String lastUpdateTime) {
        this.VEDNER_LIST = venderList;
        this.lastUpdateTime = lastUpdateTime;
    }

    public List<Vender> getVednerList() {
        return VEDNER_LIST;
    }

    public void setVednerList(List<Vender> vednerList) {
        VEDNER_LIST = vednerList;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Date getLastUpdate() throws ParseException {
        // A new formatter is built on each call, using the default locale and time zone. parse
        // throws ParseException when the text does not begin with the yyyy/MM/dd HH:mm:ss pattern.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        Date tmp = format.parse(this.lastUpdateTime);
        return tmp;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean isEmpty(){
        return getVednerList().isEmpty();
    }
}
