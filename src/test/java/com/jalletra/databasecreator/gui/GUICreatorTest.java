/*
 * Drives GUICreator through its widgets. Each test picks a catalog in the Browse file chooser,
 * fills in the name and queries, clicks Run Query, and then checks the status text and the
 * database files on disk, reopening them through DatabaseConnection. The widgets are found by
 * editability and parent, since they carry no names. Every window is disposed after each test, so
 * no window from one test is left showing in the next.
 */
package com.jalletra.databasecreator.gui;

import static com.jalletra.databasecreator.Gui.button;
import static com.jalletra.databasecreator.Gui.click;
import static com.jalletra.databasecreator.Gui.clickLater;
import static com.jalletra.databasecreator.Gui.find;
import static com.jalletra.databasecreator.Gui.menuItem;
import static com.jalletra.databasecreator.Gui.onEdt;
import static com.jalletra.databasecreator.Gui.window;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalletra.databasecreator.Constants;
import com.jalletra.databasecreator.DatabaseConnection;
import com.jalletra.databasecreator.Gui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.sql.SQLException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GUICreatorTest implements Constants {

	private static final String TITLE = "hsqlDB database creator - Developed by Sample Author";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private GUICreator gui;

	@After
	public void closeWindows() throws Exception {
		// Disposing every window keeps a leftover frame or dialog from being found by title in a
		// later test.
		Gui.disposeAll();
	}

	@Test
	public void startShowsTheMainWindow() throws Exception {
		// DatabaseCreator is in the default package, which can not be imported.
		Class.forName("DatabaseCreator").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		JFrame frame = (JFrame) window(TITLE);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

		// The frame has a fixed 605 by 611 size and is centred, with integer division; on a 1920
		// by 1080 screen its top left is at 657, 234.
		assertEquals(new Dimension(605, 611), frame.getSize());
		assertEquals(new Point((screen.width - 605) / 2, (screen.height - 611) / 2), frame.getLocation());
		assertFalse(frame.isResizable());
		assertEquals("File", frame.getJMenuBar().getMenu(0).getText());
		assertEquals("Help", frame.getJMenuBar().getMenu(1).getText());
		// Before Browse is used, the catalog field shows the absolute path of defaultdbfolder.
		assertEquals(new File(defaultdbfolder).getAbsolutePath(), catalog(frame).getText());
		assertEquals(new Rectangle(102, 50, 489, 19), dbName(frame).getBounds());
	}

	@Test
	public void runQueryCreatesTheDatabaseInTheChosenCatalog() throws Exception {
		gui = new GUICreator();
		File folder = tmp.newFolder("db");
		browseTo(folder);
		onEdt(() -> {
			dbName(gui).setText("shop");
			queries(gui).setText("CREATE TABLE kunde (id INTEGER, navn VARCHAR(20));\n"
					+ "INSERT INTO kunde VALUES (1, 'Ola');\nINSERT INTO kunde VALUES (2, 'Kari');\n"
					+ "SELECT * FROM kunde;\n");
		});
		click(button(gui, "Run Query"));

		// The status text starts with a newline, separates columns with two tabs, and ends with
		// the success line once the commit has run.
		assertEquals("\nID\t\tNAVN\n1\t\tOla\n2\t\tKari\nQUERY EXCECUTED SUCCESSFULLY", status(gui).getText());
		// These files show that HSQLDB wrote the database under the typed name in the chosen
		// folder.
		assertTrue(new File(folder, "shop.properties").isFile());
		assertTrue(new File(folder, "shop.script").isFile());
		// Reopening shows that the rows were kept after the program shut the database down.
		DatabaseConnection reopened = connect(new File(folder, "shop"));
		reopened.query("SELECT navn FROM kunde ORDER BY id");
		assertArrayEquals(new String[][] {{"NAVN"}, {"Ola"}, {"Kari"}}, reopened.getQueryOutput());
		reopened.shutdown();
	}

	@Test
	public void failingPieceAndEmptyNameAreReported() throws Exception {
		gui = new GUICreator();
		File folder = tmp.newFolder("db");
		browseTo(folder);
		// This holds four statements, the last with no trailing semicolon, and the third names a
		// missing table.
		onEdt(() -> queries(gui).setText("CREATE TABLE a (id INTEGER);INSERT INTO a VALUES (1);"
				+ "INSERT INTO nosuch VALUES (1);CREATE TABLE b (id INTEGER)"));

		click(button(gui, "Run Query"));
		assertEquals("Error::Field database name must have value", status(gui).getText());
		// With an empty name the run stops before anything is created in the folder.
		assertEquals(0, folder.list().length);

		onEdt(() -> {
			// The status is cleared, so only the second run's text is checked.
			status(gui).setText("");
			dbName(gui).setText("shop");
		});
		click(button(gui, "Run Query"));
		String status = status(gui).getText();
		assertTrue(status, status.startsWith("ERROR AT LINE 2\nINSERT INTO nosuch VALUES (1)\nMessage from system: "));
		assertTrue(status, status.endsWith("\nROLLBACK WILL BE PERFORMED\nROLLBACK WAS SUCCESSFUL"));
		DatabaseConnection reopened = connect(new File(folder, "shop"));
		reopened.query("SELECT * FROM a");
		// Only the header row comes back, so table a exists but holds no rows: the rollback undid
		// the insert before the failing statement.
		assertArrayEquals(new String[][] {{"ID"}}, reopened.getQueryOutput());
		try {
			// The statement after the failing one must never have run, so table b does not exist
			// and this query must throw.
			reopened.query("SELECT * FROM b");
			fail("the piece after the failing one ran");
		} catch (SQLException expected) {
		}
		reopened.shutdown();
	}

	@Test
	public void clearButtonsBrowseCancelAndFileClose() throws Exception {
		gui = new GUICreator();
		onEdt(() -> {
			queries(gui).setText("SELECT 1");
			status(gui).setText("done");
		});
		click(button(gui, "Clear SQL"));
		assertEquals("", queries(gui).getText());
		assertEquals("done", status(gui).getText());
		click(button(gui, "Clear Status"));
		assertEquals("", status(gui).getText());

		File folder = tmp.newFolder("db");
		browseTo(folder);
		clickLater(button(gui, "Browse"));
		JFileChooser chooser = chooser();
		// Browse opens the chooser in the folder chosen last time.
		assertEquals(folder.getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
		onEdt(chooser::cancelSelection);
		// The empty task waits until the events queued by the cancel have been handled before the
		// field is read.
		onEdt(() -> { });
		assertEquals(folder.getAbsolutePath(), catalog(gui).getText());

		// File > Close disposes the frame, as isDisplayable shows.
		click(menuItem(gui.getJMenuBar(), "File", "Close"));
		assertFalse(gui.isDisplayable());
	}

	private void browseTo(File folder) throws Exception {
		// Browse is clicked without waiting, because the modal chooser would block invokeAndWait
		// until it closed.
		clickLater(button(gui, "Browse"));
		JFileChooser chooser = chooser();
		onEdt(() -> {
			chooser.setSelectedFile(folder);
			chooser.approveSelection();
		});
		onEdt(() -> { });
		assertEquals(folder.getAbsolutePath(), catalog(gui).getText());
	}

	private static JFileChooser chooser() throws Exception {
		// The chooser is found inside the dialog with this title, which window waits for.
		return find(window("Choose path for the database"), JFileChooser.class, c -> true);
	}

	private static DatabaseConnection connect(File prefix) throws Exception {
		return new DatabaseConnection(prefix.getAbsolutePath(), dbpw, dbuser, dbURL, forname);
	}

	private static JTextField dbName(JFrame frame) {
		return find(frame, JTextField.class, JTextField::isEditable);
	}

	private static JTextField catalog(JFrame frame) {
		return find(frame, JTextField.class, f -> !f.isEditable());
	}

	private static JTextArea queries(JFrame frame) {
		return find(frame, JTextArea.class, JTextArea::isEditable);
	}

	private static JTextArea status(JFrame frame) {
		// Among the non-editable areas, the status area is the one placed straight in a scroll
		// pane's viewport.
		return find(frame, JTextArea.class, a -> !a.isEditable() && a.getParent() instanceof JViewport);
	}
}
