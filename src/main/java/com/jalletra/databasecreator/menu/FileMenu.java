/*
 * Builds a menu bar with a single File menu holding a Close item, and installs itself on the frame
 * passed in at construction. Choosing Close disposes that frame.
 */
package com.jalletra.databasecreator.menu;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class FileMenu extends JMenuBar{
	private JMenu mnuFile = new JMenu();
	private JMenuItem mniCloseWindow = new JMenuItem();
	private JFrame parent;


	public FileMenu(JFrame parent) {
		super();
		this.parent = parent;
		mniCloseWindow.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniCloseWindow_actionPerformed(e,"");
			}
		});
		// The menu is filled before the bar is set on the frame, so the frame receives a bar that
		// already holds File > Close.
		addCommons(); // Legger til menymen
		parent.setJMenuBar(this); // "kobler" den til parent-vindu
	}


	/**
	 * Called from the Close item's listener on the event dispatch thread; dispose closes the frame
	 * and frees its native window resources.
	 */
	void mniCloseWindow_actionPerformed(ActionEvent e,String tableNavigasjon) {
		this.parent.dispose(); // Lukker vinduet
	}

	private void addCommons(){
		mnuFile.setText("File");
		mniCloseWindow.setText("Close"); // Lukkeknapp
		this.add(mnuFile); // Legger fil-menyen til menya.
		mnuFile.add(mniCloseWindow); // " - " lukkeknapp.	
	}

}
