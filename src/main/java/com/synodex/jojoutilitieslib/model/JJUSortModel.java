package com.synodex.jojoutilitieslib.model;

/**
 * One option of the sort bar: the sort id the list is ordered by, its label, and whether it is
 * the chosen one.
 */
public class JJUSortModel {

    private final int id;
    private final String name;
    private boolean selected;

    public JJUSortModel(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public boolean isSelected() { return selected; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
