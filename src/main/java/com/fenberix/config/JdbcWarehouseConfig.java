/*
 * Reads a view's rows from a JDBC database: the view name becomes a SELECT, each condition adds an
 * equality test bound as a parameter, and every result row is copied into a map keyed by column
 * label.
 */
package com.fenberix.config;

import com.fenberix.olap.ViewGenerator;
import com.fenberix.olap.WarehouseRepo;
import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.DataNode;
import com.fenberix.olap.models.View;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JdbcWarehouseConfig extends WarehouseConfig implements WarehouseRepo, ViewGenerator {
    private final String url;

    public JdbcWarehouseConfig(String url) {
        this.url = url;
    }

    @Override
    public String createQuery(View view) {
        // Selects all columns from a table named after the view.
        return "SELECT * FROM " + view.getName();
    }

    @Override
    public DataNode query(String resourceName, View view, Condition... conditions) {
        String sql = createQuery(view);
        for (int i = 0; i < conditions.length; i++) {
            // Two conditions on region and year give "SELECT * FROM sales WHERE region = ? AND
            // year = ?" for a view named sales.
            sql += (i == 0 ? " WHERE " : " AND ") + conditions[i].field() + " = ?";
        }
        try (Connection connection = DriverManager.getConnection(url);
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < conditions.length; i++) {
                // JDBC parameters are 1-based, so condition i fills placeholder i + 1.
                statement.setObject(i + 1, conditions[i].value());
            }
            ResultSet resultSet = statement.executeQuery();
            var meta = resultSet.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (resultSet.next()) {
                // LinkedHashMap keeps the columns in result-set order.
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), resultSet.getObject(i));
                }
                rows.add(row);
            }
            return new DataNode(rows);
        } catch (SQLException e) {
            // Checked SQL errors are rethrown unchecked because the interface method declares
            // none.
            throw new RuntimeException(e);
        }
    }
}
