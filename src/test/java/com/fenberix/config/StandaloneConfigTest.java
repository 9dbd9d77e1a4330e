/*
 * Runs a standalone client end to end against an in-memory H2 database. It creates a resource and
 * a view over a table, filters a query, and rolls rows up by a column. It also checks the errors
 * for a duplicate resource and a missing view.
 */
package com.fenberix.config;

import com.fenberix.olap.error.DoesNotExistException;
import com.fenberix.olap.error.ExistsException;
import com.fenberix.olap.models.Condition;
import com.fenberix.olap.models.TableView;
import org.junit.Test;

import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class StandaloneConfigTest {
    @Test
    public void queriesFromCubeAndRollsUp() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each connection closes, so
        // later connections still see the table.
        String url = "jdbc:h2:mem:shop;DB_CLOSE_DELAY=-1";
        DriverManager.getConnection(url).createStatement().execute("CREATE TABLE sales(region VARCHAR); INSERT INTO sales VALUES ('east'), ('west'), ('east')");
        StandaloneConfig client = new StandaloneConfig(new CubeDataConfig(), new JdbcWarehouseConfig(url));
        client.createResource("shop");
        TableView view = new TableView();
        view.setName("sales");
        client.createView("shop", view);
        assertEquals(List.of(Map.of("REGION", "west")), client.query("shop", "sales", new Condition("REGION", "west")).records());
        DriverManager.getConnection(url).createStatement().execute("DELETE FROM sales");
        // Expects both east rows even though the table was just emptied.
        assertEquals(2, client.rollup("REGION", client.query("shop", "sales").records()).get("east").size());
        assertThrows(ExistsException.class, () -> client.createResource("shop"));
        assertThrows(DoesNotExistException.class, () -> client.query("shop", "none"));
    }
}
