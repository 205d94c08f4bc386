/*
 * Opens the Help and About dialogs from GUICreator's menus and from FileMenu and HelpMenu set on a
 * plain frame. It checks that choosing a help header shows its text and that the About dialog is
 * modal with three tabs and the HSQLDB licence. It also checks that OK disposes each dialog.
 */
package com.jalletra.databasecreator.menu;

import static com.jalletra.databasecreator.Gui.button;
import static com.jalletra.databasecreator.Gui.click;
import static com.jalletra.databasecreator.Gui.clickLater;
import static com.jalletra.databasecreator.Gui.find;
import static com.jalletra.databasecreator.Gui.menuItem;
import static com.jalletra.databasecreator.Gui.onEdt;
import static com.jalletra.databasecreator.Gui.showing;
import static com.jalletra.databasecreator.Gui.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalletra.databasecreator.Gui;
import com.jalletra.databasecreator.gui.GUICreator;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Test;

public class MenuTest {

	@After
	public void closeWindows() throws Exception {
		Gui.disposeAll();
	}

	@Test
	public void helpShowsTheTextOfEachHeader() throws Exception {
		GUICreator gui = new GUICreator();
		// A waiting click is possible because the Help dialog is not modal, so the handler
		// returns.
		click(menuItem(gui.getJMenuBar(), "Help", "Help"));
		JDialog help = (JDialog) window("Help - Database Creator 1.0.3");
		assertFalse(help.isModal());

		JTree tree = find(help, JTree.class, t -> true);
		JTextArea text = find(help, JTextArea.class, a -> true);
		select(tree, "Catalog");
		assertTrue(text.getText(), text.getText().startsWith("Press Browse"));
		select(tree, "Errors");
		// Errors sits under Run Query in the tree.
		assertEquals("Run Query", tree.getSelectionPath().getParentPath().getLastPathComponent().toString());
		assertTrue(text.getText(), text.getText().contains("ERROR AT LINE n"));

		click(button(help, "OK"));
		assertFalse(help.isDisplayable());
	}

	@Test
	public void aboutShowsTheLicence() throws Exception {
		GUICreator gui = new GUICreator();
		// About is modal, so the click must not wait for it to close.
		clickLater(menuItem(gui.getJMenuBar(), "Help", "About"));
		assertAboutWithLicence(window("About DatabaseCreator"));
	}

	@Test
	public void fileMenuAndHelpMenuOnAPlainFrame() throws Exception {
		JFrame frame = new JFrame("plain");
		onEdt(() -> {
			// FileMenu puts its menu bar on the frame it is given, which getJMenuBar then finds.
			new FileMenu(frame);
			frame.setVisible(true);
		});
		click(menuItem(frame.getJMenuBar(), "File", "Close"));
		assertFalse(frame.isDisplayable());

		onEdt(() -> new HelpMenu(frame));
		clickLater(menuItem(frame.getJMenuBar(), "Help", "About"));
		assertAboutWithLicence(window("strtitile"));
	}

	private static void assertAboutWithLicence(Window about) throws Exception {
		assertTrue(((JDialog) about).isModal());
		// No "Licence file missing" window means the licence text was loaded.
		assertNull(showing("Licence file missing"));
		JTabbedPane tabs = find(about, JTabbedPane.class, t -> true);
		assertEquals(3, tabs.getTabCount());
		assertEquals("  Om  ", tabs.getTitleAt(0));
		assertEquals("Info", tabs.getTitleAt(1));
		assertEquals("Lisens hsqldb", tabs.getTitleAt(2));
		JTextArea licence = find(about, JTextArea.class, a -> a.getText().startsWith(" HSQLDB LISENCE:\n"));
		assertTrue(licence.getText().contains("Copyright (c) 2001-2004, The HSQL Development Group"));
		click(button(about, "OK"));
		assertFalse(about.isDisplayable());
	}

	private static void select(JTree tree, String header) throws Exception {
		onEdt(() -> {
			// Every row can be searched because the help dialog expands the whole tree when it is
			// built.
			for (int row = 0; row < tree.getRowCount(); row++)
				if (header.equals(tree.getPathForRow(row).getLastPathComponent().toString()))
					tree.setSelectionRow(row);
		});
	}
}
