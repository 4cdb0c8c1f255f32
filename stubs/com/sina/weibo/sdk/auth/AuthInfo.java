/*
 * Holds only the app key.
 */
package com.sina.weibo.sdk.auth;

/** 替身（stub）：微博 SDK 的注册信息 */
public class AuthInfo {
  private String appKey;

  public AuthInfo(String appKey) {
    this.appKey = appKey;
  }

  public String getAppKey() {
    return appKey;
  }
}
