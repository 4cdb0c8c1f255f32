/*
 * Holds a request's URL and method for a parsed JS call.
 */
package com.obsatec.scholarmate.hybrid;

public class RequestBean {
  /**
   * 请求的链接
   */
  private String reqUrl;
  /**
   * 请求的方法
   */
  private String reqMethod;

  public RequestBean(String message) {
  }

  public RequestBean() {

  }
}
