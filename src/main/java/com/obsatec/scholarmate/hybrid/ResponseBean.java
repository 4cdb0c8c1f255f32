/*
 * Describes a reply to page script. JsBridge.callback calls the script function named
 * callBackMethodName and pastes responseData into it verbatim as the argument. So responseData
 * must be valid JS expression text, such as a quoted string or a JSON literal.
 */
package com.obsatec.scholarmate.hybrid;

import android.webkit.ValueCallback;

public class ResponseBean {
  /**
   * 回调函数的名称
   */
  private String callBackMethodName;
  /**
   * 需要回调函数传参的数据
   */
  private String responseData;
  /**
   * 业务处理的结果
   */
  private int dealStatus;

  /**
   * 回调成功失败的返回
   */
  private ValueCallback<String> resultCallback;

  public String getCallBackMethodName() {
    return callBackMethodName;
  }

  public void setCallBackMethodName(String callBackMethodName) {
    this.callBackMethodName = callBackMethodName;
  }

  public String getResponseData() {
    return responseData;
  }

  public void setResponseData(String responseData) {
    this.responseData = responseData;
  }

  public int getDealStatus() {
    return dealStatus;
  }

  public void setDealStatus(int dealStatus) {
    this.dealStatus = dealStatus;
  }

  public ValueCallback<String> getResultCallback() {
    return resultCallback;
  }

  /**
   * Receives the value returned by the evaluated callback script; evaluateJavascript also accepts
   * null here.
   */
  public void setResultCallback(ValueCallback<String> resultCallback) {
    this.resultCallback = resultCallback;
  }
}
