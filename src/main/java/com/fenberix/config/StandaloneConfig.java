/*
 * Manages resources, views and query caching in memory, with each resource held as a map of views
 * by name. The first query on a view copies all its rows from the warehouse repository into the
 * cube repository and records the load. Later queries on that view are filtered from the cube
 * copy.
 */
package com.fenberix.config;

import com.fenberix.olap.CacheManagerRepo;
import com.fenberix.olap.CubeDataRepo;
import com.fenberix.olap.HolapClient;
import com.fenberix.olap.WarehouseRepo;
import com.fenberix.olap.error.DoesNotExistException;
import com.fenberix.olap.error.ExistsException;
import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.DataNode;
import com.fenberix.olap.models.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class StandaloneConfig extends CacheManagerConfig implements CacheManagerRepo, HolapClient {
    private final Map<String, Map<String, View>> resources = new HashMap<>();
    /**
     * Entries are lists of resource, view and condition list, matched by list equality.
     */
    private final Set<List<Object>> queries = new HashSet<>();
    private final CubeDataRepo cubeDataRepo;
    private final WarehouseRepo warehouseRepo;

    public StandaloneConfig(CubeDataRepo cubeDataRepo, WarehouseRepo warehouseRepo) {
        this.cubeDataRepo = cubeDataRepo;
        this.warehouseRepo = warehouseRepo;
    }

    @Override
    public Map<String, View> getResource(String resourceName) {
        return resources.get(resourceName);
    }

    @Override
    public void createResource(String resourceName) throws ExistsException {
        // putIfAbsent returns the existing map for a taken name, so a duplicate throws and leaves
        // the old resource in place.
        if (resources.putIfAbsent(resourceName, new HashMap<>()) != null) {
            throw new ExistsException(resourceName);
        }
    }

    @Override
    public View getView(String resourceName, String viewName) throws DoesNotExistException {
        // A missing resource falls back to an empty map, so it also throws DoesNotExistException.
        View view = resources.getOrDefault(resourceName, Map.of()).get(viewName);
        if (view == null) {
            throw new DoesNotExistException(viewName);
        }
        return view;
    }

    @Override
    public void createView(String resourceName, View view) throws ExistsException {
        if (getResource(resourceName).putIfAbsent(view.getName(), view) != null) {
            throw new ExistsException(view.getName());
        }
    }

    @Override
    public boolean getQueryExists(String resourceName, String viewName, Condition... conditions) {
        return queries.contains(List.of(resourceName, viewName, List.of(conditions)));
    }

    @Override
    public void setQueryExists(String resourceName, String viewName, Condition... conditions) throws DoesNotExistException {
        // Called for its check only: an unknown view throws before any key is recorded.
        getView(resourceName, viewName);
        queries.add(List.of(resourceName, viewName, List.of(conditions)));
    }

    @Override
    public DataNode query(String resourceName, String viewName, Condition... conditions) throws DoesNotExistException {
        // Checked without conditions, so the load is keyed [resource, view, []] and serves any
        // condition set.
        if (!getQueryExists(resourceName, viewName)) {
            cubeDataRepo.save(resourceName, viewName, warehouseRepo.query(resourceName, getView(resourceName, viewName)));
            setQueryExists(resourceName, viewName);
        }
        return cubeDataRepo.query(resourceName, viewName, conditions);
    }

    @Override
    public Map<Object, List<Map<String, Object>>> rollup(String key, List<Map<String, Object>> records) {
        // Groups by each record's value at key, keeping input order: values east, west, east give
        // {east=[r1, r3], west=[r2]}. groupingBy rejects null keys.
        return records.stream().collect(Collectors.groupingBy(r -> r.get(key)));
    }
}
