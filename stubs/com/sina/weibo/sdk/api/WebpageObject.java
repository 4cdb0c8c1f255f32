/*
 * Holds only the three share fields.
 */
package com.sina.weibo.sdk.api;

/** 替身（stub）：微博分享的网页 */
public class WebpageObject {
  public String title;
  public String description;
  public String actionUrl;
}
