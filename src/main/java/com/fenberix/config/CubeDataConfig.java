/*
 * Keeps cube records in memory, keyed by resource and view name, and answers queries by equality
 * filtering over the stored rows.
 */
package com.fenberix.config;

import com.fenberix.olap.CubeDataRepo;
import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.DataNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CubeDataConfig implements CubeDataRepo {
    private final Map<List<String>, List<Map<String, Object>>> cubes = new HashMap<>();

    @Override
    public DataNode query(String resource, String view, Condition... conditions) {
        // An unknown pair yields an empty node, and with no conditions allMatch is true, so every
        // stored row is returned.
        return new DataNode(cubes.getOrDefault(List.of(resource, view), List.of()).stream()
                .filter(r -> List.of(conditions).stream().allMatch(c -> Objects.equals(r.get(c.field()), c.value())))
                .toList());
    }

    @Override
    public void save(String resource, String view, DataNode data) {
        // Replaces any earlier records for the pair.
        cubes.put(List.of(resource, view), data.records());
    }
}
