/*
 * Contract for registering resources and their views and for remembering which queries have been
 * loaded, with checked errors for duplicates and unknown views.
 */
package com.fenberix.olap;

import com.fenberix.olap.error.DoesNotExistException;
import com.fenberix.olap.error.ExistsException;
import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.View;

import java.util.Map;

public interface CacheManagerRepo {
    /**
     * The in-memory implementation returns null for an unknown resource.
     */
    Map<String, View> getResource(String resourceName);

    void createResource(String resourceName) throws ExistsException;

    View getView(String resourceName, String viewName) throws DoesNotExistException;

    void createView(String resourceName, View view) throws ExistsException;

    boolean getQueryExists(String resourceName, String viewName, Condition... conditions);

    void setQueryExists(String resourceName, String viewName, Condition... conditions) throws DoesNotExistException;
}
