/*
 * Subclass of View adding no members of its own.
 */
package com.fenberix.olap.models;

public class TableView extends View {

}
