/*
 * Reads JSON text into a HashMap of strings through one shared ObjectMapper; every failure, such
 * as an array like [1] or plain text, comes back as null.
 */
package com.obsatec.scholarmate.utils.commons;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

public class JacksonUtils {
  private static final ObjectMapper MAPPER = new ObjectMapper();

  /** 不是JSON对象时返回null */
  public static HashMap<String, String> jsonMapUnSerializer(String json) {
    try {
      return MAPPER.readValue(json, new TypeReference<HashMap<String, String>>() {
      });
    } catch (Exception e) {
      return null;
    }
  }
}
