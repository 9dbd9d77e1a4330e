/*
 * Fetches a view's rows from the backing store, filtered by equality conditions.
 */
package com.fenberix.olap;

import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.DataNode;
import com.fenberix.olap.models.View;

public interface WarehouseRepo {
    DataNode query(String resourceName, View view, Condition... conditions);
}
