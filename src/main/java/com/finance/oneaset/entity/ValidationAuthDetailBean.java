/*
 * Holds an int step, head and footer text, and a list of ValEntryBean entries in public fields.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class ValidationAuthDetailBean {
    public List<ValEntryBean> entries;
    public String footerContent;
    public String headContent;
    public int step;
}
