/*
 * Holds one banner's title, image url and target url; nothing here sets the fields, so they stay
 * null until filled.
 */
package com.valrorel.wysd.entry.response;

/**
 * One banner: the image to show, its title and the page a tap opens.
 */
public class BannerEntity {

    private String title;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
