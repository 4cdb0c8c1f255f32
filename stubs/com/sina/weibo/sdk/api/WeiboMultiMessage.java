/*
 * Holds only the media object.
 */
package com.sina.weibo.sdk.api;

/** 替身（stub）：微博分享的消息 */
public class WeiboMultiMessage {
  public WebpageObject mediaObject;
}
