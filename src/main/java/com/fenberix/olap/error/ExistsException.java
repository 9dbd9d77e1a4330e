/*
 * Checked exception carrying the name of a resource or view already taken.
 */
package com.fenberix.olap.error;

public class ExistsException extends Exception {
    public ExistsException() {
    }

    public ExistsException(String message) {
        super(message);
    }
}
