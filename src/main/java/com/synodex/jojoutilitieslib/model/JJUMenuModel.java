package com.synodex.jojoutilitieslib.model;

/**
 * One entry of the home drawer: its label, icon, the menu type code the home controller opens
 * it by, and the row's flags (beta label, blue text, app version line, "new" label).
 */
public class JJUMenuModel {

    private final String menuName;
    private final int menuImageId;
    private final int menuType;
    private final boolean beta;
    private final boolean blue;
    private final boolean version;
    private final boolean isNew;

    public JJUMenuModel(String menuName, int menuImageId, int menuType) {
        this(menuName, menuImageId, menuType, false, false, false, false);
    }

    public JJUMenuModel(String menuName, int menuImageId, int menuType, boolean beta) {
        this(menuName, menuImageId, menuType, beta, false, false, false);
    }

    public JJUMenuModel(String menuName, int menuImageId, int menuType, boolean beta, boolean blue, boolean version) {
        this(menuName, menuImageId, menuType, beta, blue, version, false);
    }

    public JJUMenuModel(String menuName, int menuImageId, int menuType, boolean beta, boolean blue, boolean version,
                        boolean isNew) {
        this.menuName = menuName;
        this.menuImageId = menuImageId;
        this.menuType = menuType;
        this.beta = beta;
        this.blue = blue;
        this.version = version;
        this.isNew = isNew;
    }

    public String getMenuName() { return menuName; }

    public int getMenuImageId() { return menuImageId; }

    public int getMenuType() { return menuType; }

    public boolean isBeta() { return beta; }

    public boolean isBlue() { return blue; }

    public boolean isVersion() { return version; }

    public boolean isNew() { return isNew; }
}
