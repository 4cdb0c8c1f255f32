package com.obsatec.scholarmate.hybrid;

public class JsProvider {

  @JsMethod(name = "shareToOtherSite",permission ="high",processorType = JsProcessor.TYPE_PROCESSOR)
  public void shareToOtherSite(IJsCall call){
  }
}
