/*
 * Pairs a field name with a value to filter query results by.
 */
package com.fenberix.olap.models;

public record Condition(String field, Object value) {
}
