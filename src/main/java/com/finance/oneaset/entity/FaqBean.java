/*
 * Holds FAQ messages as a list of string-to-string maps.
 */
package com.finance.oneaset.entity;

import java.util.HashMap;
import java.util.List;

public class FaqBean {
    public List<HashMap<String,String>> message;
}
