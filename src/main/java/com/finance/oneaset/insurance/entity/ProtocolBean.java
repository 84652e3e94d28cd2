/*
 * Holds a protocol document's name and path, plus a public type field that isPdf checks along with
 * the path.
 */
package com.finance.oneaset.insurance.entity;

public class ProtocolBean {

    private String path;
    public String type;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public boolean isPdf() {
        // A null path is never a PDF, even if type is "pdf". Both checks are case-sensitive, so
        // "a.PDF" with a null type gives false.
        return path != null && (path.endsWith(".pdf") || "pdf".equals(type));
    }

    public void setPath(String path) {
        this.path = path;
    }
}
