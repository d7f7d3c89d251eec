/*
 * Plain holder for one banner's image URL and title, set through public fields.
 */
package com.valrorel.wysd.views.banner.entity;

public class BannerItem {

  public String imgUrl;
  public String title;

  public BannerItem() {
  }
}
