/*
 * Holds an update notice: app version, a forced-update flag, a download URL and a description.
 */
package com.bravavio.model;

/**
 * 升级
 * 
 */

public class Update extends AppBean {

    /**
     * Pins the stream version used if instances go through Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * appversion and force_update are text starting at "0"; the class does no version comparison,
     * so callers must compare or parse them.
     */
    private String appversion = "0";
    private String force_update = "0";
    private String url = "";
    private String content = "";

    public String getAppversion() {
        return appversion;
    }

    public String getContent() {
        return content;
    }

    public String getForce_update() {
        return force_update;
    }

    public String getUrl() {
        return url;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
