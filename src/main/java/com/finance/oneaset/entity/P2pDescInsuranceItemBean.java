/*
 * Holds a title, a URL and a comment list, and is Serializable for Java serialization.
 */
package com.finance.oneaset.entity;

import java.io.Serializable;
import java.util.List;

public class P2pDescInsuranceItemBean implements Serializable {
    public List<String> commentList;
    public String title;
    public String url;
}
