/*
 * Shows a help dialog where a tree on the left lists the headers from lagOverskrifter and a
 * read-only text area on the right shows the help text of the selected header. jbInit first builds
 * the tree model by recursion through the header array, then creates the tree, expands it and
 * wires its selection listener. It then lays out the panels and selects row 0 last, so the
 * listener fills the text area before the dialog appears. The constructor sizes, centres and shows
 * the dialog in one step, and both OK and the window's close box dispose it.
 */
package com.jalletra.databasecreator.menu.gui;

import com.jalletra.databasecreator.menu.HelpHeader;
import com.jalletra.databasecreator.menu.HelpText;
import com.jalletra.gui.WindowLocation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Help dialog with a tree of help headers on the left and the help text of the selected header on
 * the right.
 */
public class Help extends JDialog {

	private JPanel pnlBakgrunn = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel pnlKnapper = new JPanel();
	private JButton btnOK = new JButton();
	private JSplitPane splHjelp = new JSplitPane();
	private DefaultMutableTreeNode rot = new DefaultMutableTreeNode("Help");
	private JTree treOverskrifter;
	private JScrollPane scrOverskrifter = new JScrollPane();
	private JScrollPane scrTekst = new JScrollPane();
	private JTextArea txtaHjelp = new JTextArea();

	/**
	 * Any exception from jbInit is only printed, and then the dialog is neither sized nor shown;
	 * when modality is true, show() returns only after the dialog closes.
	 */
	public Help(JFrame frame, String strTitle, boolean modality) {
		super(frame,strTitle,modality);
		try {
			jbInit();
			setSize(550,400);
			WindowLocation.centerWindow(this);
			show();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		pnlBakgrunn.setLayout(borderLayout1);
		// No bottom margin is set, because the button panel fills the bottom edge.
		pnlBakgrunn.setBorder(BorderFactory.createEmptyBorder(10,10,0,10));
		// Under BorderLayout.SOUTH only the preferred height of 40 counts, and the width of 10 is
		// stretched to the dialog's width.
		pnlKnapper.setPreferredSize(new Dimension(10, 40));
		btnOK.setText("OK");
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOK_actionPerformed(e);
			}
		});
		// Closing with the window's close box frees the dialog just as OK does.
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		txtaHjelp.setEditable(false);
		txtaHjelp.setLineWrap(true);
		txtaHjelp.setWrapStyleWord(true);
		txtaHjelp.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

		// The whole node tree is filled before the JTree is made from the root.
		leggTilOverskrifter(rot, lagOverskrifter());
		treOverskrifter = new JTree(rot);
		// The root node holds only a String and is hidden, so each visible row holds a HelpHeader,
		// which the cast in treOverskrifter_valueChanged depends on.
		treOverskrifter.setRootVisible(false);
		treOverskrifter.setShowsRootHandles(true);
		// getRowCount is read again on each pass, and expanding a row adds its children as rows.
		// As a result, nested headers such as those under Run Query are reached and expanded too.
		for(int i = 0; i < treOverskrifter.getRowCount(); i++)
			treOverskrifter.expandRow(i);
		treOverskrifter.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				treOverskrifter_valueChanged(e);
			}
		});

		this.getContentPane().add(pnlBakgrunn,BorderLayout.CENTER);
		pnlBakgrunn.add(splHjelp,BorderLayout.CENTER);
		pnlBakgrunn.add(pnlKnapper,BorderLayout.SOUTH);
		pnlKnapper.add(btnOK,null);
		splHjelp.setLeftComponent(scrOverskrifter);
		splHjelp.setRightComponent(scrTekst);
		// The tree side is 170 pixels wide at first, and the text area gets the rest.
		splHjelp.setDividerLocation(170);
		scrOverskrifter.getViewport().add(treOverskrifter,null);
		scrTekst.getViewport().add(txtaHjelp,null);
		treOverskrifter.setSelectionRow(0);
	}

	/**
	 * The headers and texts of the help, in the order the tree shows them.
	 */
	private HelpHeader[] lagOverskrifter() {
		// These three headers become the children of the Run Query node below.
		HelpHeader[] runQuery = {
			new HelpHeader(41, "Output", null, new HelpText(41,
				"A SELECT writes its column names and then one line for each row in the status area.")),
			new HelpHeader(42, "Errors", null, new HelpText(42,
				"When a statement fails, the status area shows ERROR AT LINE n, where n counts the " +
				"statements from 0, the statement, the message from HSQLDB and ROLLBACK WAS " +
				"SUCCESSFUL or ROLLBACK FAILED. The statements after it are not run.")),
			new HelpHeader(43, "Commit", null, new HelpText(43,
				"When every statement has run, COMMIT is sent and QUERY EXCECUTED SUCCESSFULLY is " +
				"shown. The database is then shut down, so its files hold what was done."))
		};
		// A header whose sub-header array is null becomes a leaf, and runQuery gives Run Query its
		// three children.
		return new HelpHeader[] {
			new HelpHeader(1, "Catalog", null, new HelpText(1,
				"Press Browse to choose the catalog (folder) to place the database in. The chosen " +
				"catalog is shown in the field beside it. A missing catalog is created on Run Query.")),
			new HelpHeader(2, "Database name", null, new HelpText(2,
				"Type the name of the database. HSQLDB keeps the database in files starting with " +
				"this name in the catalog. A database that is already there is opened. The name " +
				"must have a value.")),
			new HelpHeader(3, "Queries", null, new HelpText(3,
				"Type or paste the SQL statements to run in the upper text area. Separate the " +
				"statements with ;")),
			new HelpHeader(4, "Run Query", runQuery, new HelpText(4,
				"Run Query opens the database and runs the statements one by one. What happens is " +
				"written in the status area below the queries.")),
			new HelpHeader(5, "Clear SQL", null, new HelpText(5, "Clear SQL empties the query area.")),
			new HelpHeader(6, "Clear Status", null, new HelpText(6,
				"Clear Status empties the status area.")),
			new HelpHeader(7, "Close", null, new HelpText(7,
				"The Close button ends the program. File > Close closes the window.")),
			new HelpHeader(8, "About", null, new HelpText(8,
				"Help > About shows information about Database Creator and the licence of HSQLDB."))
		};
	}

	/**
	 * Each header becomes a child of node in array order, and the method calls itself for any
	 * non-null sub-header array, so the tree can be nested to any depth.
	 */
	private void leggTilOverskrifter(DefaultMutableTreeNode node, HelpHeader[] overskrifter) {
		for(int i = 0; i < overskrifter.length; i++) {
			DefaultMutableTreeNode barn = new DefaultMutableTreeNode(overskrifter[i]);
			node.add(barn);
			if(overskrifter[i].getSubHeader() != null)
				leggTilOverskrifter(barn, overskrifter[i].getSubHeader());
		}
	}

	void treOverskrifter_valueChanged(TreeSelectionEvent e) {
		// The value is null when the selection is cleared, and then the current text is kept.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)treOverskrifter.getLastSelectedPathComponent();
		if(node == null)
			return;
		txtaHjelp.setText(((HelpHeader)node.getUserObject()).getHelpText().getHelptext());
		// Moves the caret back to 0, so a long text is shown from its top rather than where the
		// previous caret was.
		txtaHjelp.setCaretPosition(0);
	}

	void btnOK_actionPerformed(ActionEvent e) {
		this.dispose();
	}
}
