/*
 * Holds one main-menu entry. The constructor stores the id, title and description, and the three
 * getters return them unchanged.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Activity;

/**
 * One entry of the main menu: its id (1 to 7), title and description.
 */
public class ListItem {
    private long id;
    private String title;
    private String description;

    public ListItem(Activity activity, long id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
