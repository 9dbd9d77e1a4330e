/*
 * Checked exception raised with the missing view's name when a lookup fails.
 */
package com.fenberix.olap.error;

public class DoesNotExistException extends Exception {
    public DoesNotExistException() {
    }

    public DoesNotExistException(String message) {
        super(message);
    }
}
