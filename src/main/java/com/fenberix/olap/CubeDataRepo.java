/*
 * Stores and filters cube records per resource and view pair.
 */
package com.fenberix.olap;

import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.DataNode;

public interface CubeDataRepo {
    DataNode query(String resource, String view, Condition... conditions);

    void save(String resource, String view, DataNode data);
}
