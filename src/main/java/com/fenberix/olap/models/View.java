/*
 * Mutable holder for a view's name, which stays null until set.
 */
package com.fenberix.olap.models;

public class View {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
