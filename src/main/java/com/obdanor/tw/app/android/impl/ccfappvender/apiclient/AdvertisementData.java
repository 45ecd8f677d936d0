/*
 * Holds one advertisement: banner image URL, title, body text and a list of buttons, each with a
 * title and a link URL.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.apiclient;

import com.obdanor.tw.app.android.impl.ccfappvender.util.TextUtils;

import java.util.ArrayList;

public class AdvertisementData {
    private String bannerImageUrl;
    private String title;
    private String content;
    private ArrayList<Buttons> buttons ;

    /**
     * The string getters pass each field through TextUtils.StrNotNull rather than returning it
     * raw, while the setters store the value as given.
     */
    public String getBannerImageUrl() {
        return TextUtils.StrNotNull(this.bannerImageUrl);
    }

    public void setBannerImageUrl(String IMAGE) {
        this.bannerImageUrl = IMAGE;
    }

    public String getTitle() {
        return TextUtils.StrNotNull(this.title);
    }

    public void setTitle(String TITLE) {
        this.title = TITLE;
    }

    public String getContent() {
        return TextUtils.StrNotNull(this.content);
    }

    public void setContent(String TXT) {
        this.content = TXT;
    }

    /**
     * Returns the stored list itself, not through StrNotNull, so it is null until setButtons is
     * called, and changes made to it by callers change this object.
     */
    public ArrayList<Buttons> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<Buttons> buttons) {
        this.buttons = buttons;
    }

    /**
     * Non-static inner class, so each Buttons instance is tied to an enclosing AdvertisementData;
     * its getters also go through StrNotNull.
     */
    public class Buttons {
        private String title;
        private String url;

        public String getTitle() {
            return TextUtils.StrNotNull(this.title);
        }

        public void setTitle(String FUNC_NAME) {
            this.title = FUNC_NAME;
        }

        public String getUrl() {
            return TextUtils.StrNotNull(this.url);
        }

        public void setUrl(String FUNC_URL) {
            this.url = FUNC_URL;
        }
    }
}
