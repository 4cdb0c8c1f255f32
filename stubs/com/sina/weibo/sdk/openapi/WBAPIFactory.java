package com.sina.weibo.sdk.openapi;

/** 替身（stub）：微博 SDK 的入口 */
public class WBAPIFactory {

  public static IWBAPI createWBAPI() {
    return new IWBAPI();
  }
}
