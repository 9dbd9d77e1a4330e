/*
 * Turns a view into query text for the warehouse to run.
 */
package com.fenberix.olap;

import com.fenberix.olap.models.View;

public interface ViewGenerator {
    String createQuery(View view);
}
