/*
 * Read-only splash data. url is the image and startupUrl is the page, so code that opens the page
 * must use startupUrl, not url.
 */
package com.valrorel.wysd.entry.response;

import java.io.Serializable;

/**
 * Splash page: the image url, the page a tap opens and its title. Serializable so it can travel
 * in an intent's extras.
 */
public class SplashScreen implements Serializable {

    private String url;
    private String startupUrl;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getStartupUrl() {
        return startupUrl;
    }

    public String getTitle() {
        return title;
    }
}
