/*
 * Tests ReferySQL against the Robolectric application context. It checks stored rows through the
 * lines getAllData writes to the "sql" log tag, not by querying the table.
 */
package com.example.app0805.tictactoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferySQLTest {

    /**
     * A new helper per test; emptyTableLogsNoRow depends on the table starting empty.
     */
    private final ReferySQL refery = new ReferySQL(RuntimeEnvironment.getApplication(), "gamers", null, 1, null);

    private List<String> loggedRows() {
        List<String> rows = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("sql")) {
            // Only messages starting "name=" count as rows, so other lines logged under the same
            // tag are ignored.
            if (item.msg.startsWith("name=")) rows.add(item.msg);
        }
        return rows;
    }

    @Test
    public void addToTableStoresRowsThatGetAllDataLogs() {
        refery.addToTable("You", "1", 2, 3, 4);
        refery.addToTable("Andro", "2", 5, 6, 7);
        refery.getAllData();
        List<String> rows = loggedRows();
        assertEquals(2, rows.size());
        // Arguments map in order to name, id, countGames, scoreGames and rating, and rows are
        // expected in insertion order.
        assertEquals("name='You', id='1', countGames=2, scoreGames=3, rating=4}", rows.get(0));
        assertEquals("name='Andro', id='2', countGames=5, scoreGames=6, rating=7}", rows.get(1));
    }

    @Test
    public void emptyTableLogsNoRow() {
        refery.getAllData();
        assertTrue(loggedRows().isEmpty());
    }
}
