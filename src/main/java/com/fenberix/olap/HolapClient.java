/*
 * Client-facing operations: create resources and views, query a view with equality conditions, and
 * group records by one field's value.
 */
package com.fenberix.olap;

import com.fenberix.olap.error.DoesNotExistException;
import com.fenberix.olap.error.ExistsException;
import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.DataNode;
import com.fenberix.olap.models.View;

import java.util.List;
import java.util.Map;

public interface HolapClient {
    void createResource(String resourceName) throws ExistsException;

    void createView(String resourceName, View view) throws ExistsException;

    /**
     * The in-memory implementation throws this for an unregistered view.
     */
    DataNode query(String resourceName, String viewName, Condition... conditions) throws DoesNotExistException;

    Map<Object, List<Map<String, Object>>> rollup(String key, List<Map<String, Object>> records);
}
