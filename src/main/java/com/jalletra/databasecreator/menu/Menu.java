/*
 * Builds the main menu bar with File > Close and Help > About and Help, and installs it on the
 * frame passed to the constructor. Each item's listener forwards to a handler. Close disposes the
 * frame, About opens a modal About dialog with fixed texts and an image, and Help opens a
 * non-modal Help window.
 */
package com.jalletra.databasecreator.menu;

import com.jalletra.databasecreator.menu.gui.About;
import com.jalletra.databasecreator.menu.gui.Help;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Menu extends JMenuBar{

	private JMenu mnuFile = new JMenu();
	private JMenuItem mniCloseWindow = new JMenuItem();
	private JMenu mnuHelp= new JMenu();
	private JMenuItem mniAbout = new JMenuItem();
	private JMenuItem mniHelp = new JMenuItem();

	private JFrame parent;

	public Menu(JFrame parent) {
		super();
		
		this.parent = parent;

		mniAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniAbout_actionPerformed(e,"");
			}
		});
		mniHelp.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniHelp_actionPerformed(e,"");
			}
		});
		mniCloseWindow.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mniCloseWindow_actionPerformed(e,"");
			}
		});
		addCommons(); // Legger til menymen
		parent.setJMenuBar(this); // "kobler" den til parent-vindu
	}

	// Metoder for menyen.
	void mniCloseWindow_actionPerformed(ActionEvent e,String tableNavigasjon) {
		this.parent.dispose(); // Lukker vinduet
	}
		
	/**
	 * The texts go to About in the order its constructor expects: title, modality, the Om tab
	 * text, the Info tab text, the Info heading and the image path. The modal flag makes this call
	 * block until the dialog closes.
	 */
	void mniAbout_actionPerformed(ActionEvent e,String tableNavigasjon) {
		String strInfo = "Database Creator is a free tool for creation and administration "+
				"of HSQLDB databases.\nSee the help menu for more infomation on how to create "+
				"and administrate a HSQLDB database with Database Creator.";
		String strOm = "Database Creator is developed by\nJane Doe\nEmail jane.doe@example.com"+
				"\n\nCopyright(c)2007 Jane Doe";
		String strinfohead = "Information about Database Creator";
		// The relative path is resolved against the working directory when ImageIcon loads it. If
		// the file is absent, the icon is empty and no exception is thrown.
		String picpath = "./img/FOXS.GIF";

		new About(this.parent,"About DatabaseCreator",true,
				strOm,strInfo,strinfohead,picpath); 
	}
	
	void mniHelp_actionPerformed(ActionEvent e, String tableNavigasjon) {
		// Non-modal, so the user can keep working in the parent frame while help is open.
		new Help(this.parent,"Help - Database Creator 1.0.3",false); 
	}
	
	private void addCommons(){ 
		mnuFile.setText("File");
		mniCloseWindow.setText("Close"); // Lukkeknapp
		mnuFile.add(mniCloseWindow); // " - " lukkeknapp.

		mnuHelp.setText("Help");
		mniAbout.setText("About");
		mniHelp.setText("Help");
		mnuHelp.add(mniAbout);
		mnuHelp.add(mniHelp);

		// The order of adding sets the order in the bar, so File appears left of Help.
		this.add(mnuFile); // Legger fil-menyen til menya.
		this.add(mnuHelp); // Legger hjelp-menyen til menya.
	}
}
