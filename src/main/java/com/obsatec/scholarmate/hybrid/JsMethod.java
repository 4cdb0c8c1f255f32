/*
 * Marks JsProvider methods for dispatch; JsBridge invokes one when name matches the parsed method
 * name and processorType the processor's type.
 */
package com.obsatec.scholarmate.hybrid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于申明类里面的方法，声明的是要给JS暴露的方法
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
  String name() default "";

  String permission() default "normal";

  int processorType() default JsProcessor.TYPE_PROCESSOR;
}
