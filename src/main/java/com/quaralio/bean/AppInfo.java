package com.quaralio.bean;

/** An app's name and icon address, as the app-info server answers for an APK link. */
public class AppInfo {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
