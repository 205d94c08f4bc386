/*
 * Checks that DatabaseConnection keeps output only after text starting with select, in any case,
 * and that any later query, even empty text, resets the output to null.
 */
package com.jalletra.databasecreator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DatabaseConnectionTest implements Constants {

	@Test
	public void onlyTextStartingWithSelectInAnyCaseStoresOutput() throws Exception {
		DatabaseConnection db = new DatabaseConnection("mem:query", dbpw, dbuser, dbURL, forname);
		db.query("CREATE TABLE t (id INTEGER)");
		assertNull(db.getQueryOutput());
		db.query("INSERT INTO t VALUES (7)");
		db.query("select id from t");
		// Row 0 holds the column names and each later row holds one result row.
		assertArrayEquals(new String[][] {{"ID"}, {"7"}}, db.getQueryOutput());
		db.query("");
		assertNull(db.getQueryOutput());
		db.shutdown();
	}
}
