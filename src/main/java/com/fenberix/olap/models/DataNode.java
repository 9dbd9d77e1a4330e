/*
 * Wraps query results as records, each mapping column names to values.
 */
package com.fenberix.olap.models;

import java.util.List;
import java.util.Map;

public record DataNode(List<Map<String, Object>> records) {
}
