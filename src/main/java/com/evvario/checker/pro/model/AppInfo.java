/*
 * Holds one entry of the apps list: a name, a description, a drawable resource id and a package
 * name. All four are set once by the constructor and only read back through getters. AppsFragment
 * builds these entries.
 */
package com.evvario.checker.pro.model;

public class AppInfo {

    private String name;
    private String description;
    private int icon;
    private String packageName;

    public AppInfo(String name, String description, int icon, String packageName) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
