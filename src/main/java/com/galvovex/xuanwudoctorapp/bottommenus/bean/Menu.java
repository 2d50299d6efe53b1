/*
 * Holds one entry's name and icon resource id; both are set once in the constructor and only read
 * after that.
 */
package com.galvovex.xuanwudoctorapp.bottommenus.bean;

/**
 * 聊天页底部附加功能菜单项：名称和图标
 */
public class Menu {
    private String name;
    private int icon;

    public Menu(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
