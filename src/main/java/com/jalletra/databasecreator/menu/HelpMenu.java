/*
 * Builds a menu bar with a Help menu holding a single About item, and attaches it to the given
 * frame. Choosing About opens an About dialog over that frame.
 */
package com.jalletra.databasecreator.menu;

import com.jalletra.databasecreator.menu.gui.About;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class HelpMenu extends JMenuBar {
	private JMenu mnuHelp = new JMenu();
	private JMenuItem mniAbout = new JMenuItem();
	private JFrame parent;
	
	public HelpMenu(JFrame parent) {
		super();

		this.parent = parent;

		mniAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniAbout_actionPerformed(e,"");
			}
		});

		addCommons(); // Legger til menymen
		parent.setJMenuBar(this); // "kobler" den til parent-vindu
	}

	/**
	 * The About constructor sizes, centres and shows the dialog itself, so creating it is enough.
	 * Because modality is true, this call blocks until the dialog is closed.
	 */
	void mniAbout_actionPerformed(ActionEvent e, String tableNavigasjon) {
		new About(parent,"strtitile",true,"str about","strinfo","strinfohead","img/about.gif"); 
		}
	
	private void addCommons(){
		mnuHelp.setText("Help");
		mniAbout.setText("About");
		this.add(mnuHelp); // Legger hjelp-menyen til menya.
		mnuHelp.add(mniAbout);

	}

}
