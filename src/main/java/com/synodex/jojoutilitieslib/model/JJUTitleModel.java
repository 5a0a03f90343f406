package com.synodex.jojoutilitieslib.model;

/**
 * One title of a tab strip (or a filter button): its text and whether it is the active one.
 */
public class JJUTitleModel {

    private final String title;
    private boolean active;

    public JJUTitleModel(String title, boolean active) {
        this.title = title;
        this.active = active;
    }

    public String getTitle() { return title; }

    public boolean isActive() { return active; }
    public boolean getActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}
