package com.jalletra.databasecreator;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/** Finds and drives the program's windows in tests. */
public final class Gui {

	private Gui() {
	}

	/** The first component of the type under root, depth first, that matches. */
	public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> match) {
		T found = search(root, type, match);
		if (found == null)
			fail("no " + type.getSimpleName() + " found in " + root.getName());
		return found;
	}

	private static <T extends Component> T search(Container root, Class<T> type, Predicate<T> match) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && match.test(type.cast(c)))
				return type.cast(c);
			if (c instanceof Container) {
				T found = search((Container) c, type, match);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	public static AbstractButton button(Container root, String text) {
		return find(root, AbstractButton.class, b -> text.equals(b.getText()));
	}

	public static JMenuItem menuItem(JMenuBar bar, String menu, String item) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			JMenu m = bar.getMenu(i);
			for (int j = 0; menu.equals(m.getText()) && j < m.getItemCount(); j++)
				if (item.equals(m.getItem(j).getText()))
					return m.getItem(j);
		}
		fail("no menu item " + menu + " > " + item);
		return null;
	}

	/** The showing window with this title, waited for up to ten seconds. */
	public static Window window(String title) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			Window w = showing(title);
			if (w != null)
				return w;
			Thread.sleep(50);
		}
		fail("no window titled " + title);
		return null;
	}

	public static Window showing(String title) {
		for (Window w : Window.getWindows()) {
			String t = w instanceof Frame ? ((Frame) w).getTitle()
					: w instanceof Dialog ? ((Dialog) w).getTitle() : null;
			if (w.isShowing() && title.equals(t))
				return w;
		}
		return null;
	}

	/** Clicks on the event thread and waits for the click to be handled. */
	public static void click(AbstractButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	/** Clicks on the event thread without waiting, for a button that opens a modal dialog. */
	public static void clickLater(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	public static void disposeAll() throws Exception {
		onEdt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}
}
