/*
 * Shows a fixed-size, centred dialog with three tabs. The Om tab has a logo and the about text,
 * the Info tab has a heading, a logo and the info text, and a license tab is filled from a text
 * file. The constructor stores the texts and the image path, then jbInit builds and wires every
 * component; only after that is the dialog sized, centred and shown. Switching tabs toggles a
 * shared background colour and repaints the panels through setFarge, and OK disposes the dialog.
 * If building throws, the stack trace is printed and the dialog is never shown.
 */
package com.jalletra.databasecreator.menu.gui;

import com.jalletra.gui.MessageBox;
import com.jalletra.gui.WindowLocation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class About extends JDialog {
		

	private JPanel pnlBakgrunn = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel pnlKnapper = new JPanel();
	private JPanel pnlInnhold = new JPanel();
	private JButton btnOK = new JButton();
	private JTabbedPane tabOm = new JTabbedPane();
	private BorderLayout borderLayout2 = new BorderLayout();
	private JPanel pnlOm = new JPanel();
	private JPanel pnlInfo = new JPanel();
	private BorderLayout borderLayout3 = new BorderLayout();
	private JPanel pnlLogo = new JPanel();
	private JPanel pnlTekst = new JPanel();
	private BorderLayout borderLayout4 = new BorderLayout();
	private Border border1;
	private JScrollPane scrOm = new JScrollPane();
	private JTextArea txtaOm = new JTextArea();
	/**
	 * Current background applied by setFarge; tabOm_stateChanged flips it between omFarge and
	 * infoFarge.
	 */
	private Color bgColor=Color.WHITE; 
	/**
	 * omFarge and infoFarge both start as white, so a toggle yields the same colour unless one of
	 * them is changed.
	 */
	private Color omFarge=Color.WHITE; 
	private Color infoTekstColor = Color.BLUE;
	private Color omTekstColor = Color.BLACK;
	private Color infoFarge=Color.WHITE;
	private BorderLayout borderLayout5 = new BorderLayout();
	private BorderLayout borderLayout6 = new BorderLayout();
	private JPanel pnlInfoOverskrift = new JPanel();
	private JPanel pnlInfoInnhold = new JPanel();
	private BorderLayout borderLayout7 = new BorderLayout();
	private JPanel pnlInfoLogo = new JPanel();
	private BorderLayout borderLayout8 = new BorderLayout();
	private JPanel pnlInfoOverTxt = new JPanel();
	private Border border2;
	private BorderLayout borderLayout9 = new BorderLayout();
	private JScrollPane scrInfo = new JScrollPane();
	private JTextArea txtInfo = new JTextArea();
	private JTextArea txtaOverInfo = new JTextArea();
	private JTextArea jTextArea2 = new JTextArea();
	private BorderLayout borderLayout10 = new BorderLayout();
	private Border border3;
	private Border border4;
	private Border border5;
	private Border border6;
	private Border border7;
	private Border border8;
	private Border border9;
	private String omTekst;
	private String infoTekst;
	private String strOverskriftInfo;
	/**
	 * Default logo path, which the constructor always replaces with its imgPath argument.
	 */
	private String imgPath = "img/Foxy2004.gif";
	/**
	 * Relative to the working directory; read once, at the end of jbInit, by leggLisensPaaSkjerm.
	 */
	private final String lisensfil="files/lisenshsqldb.txt";
	private JPanel pnlLisens = new JPanel();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private BorderLayout borderLayout11 = new BorderLayout();
	private TitledBorder titledBorder1;
	private JTextArea txtaHsqldbLisens = new JTextArea();

	public About(JFrame frame, String strTitle, boolean modality, String strOm, String strInfo,
				 String strOverskriftInfo, String imgPath) {
		// The fields must be set before jbInit runs, because jbInit reads omTekst, infoTekst,
		// strOverskriftInfo and imgPath while building the text areas and logo labels.
		super(frame,strTitle,modality);
		try {
			this.omTekst=strOm;
			this.infoTekst=strInfo;
			this.strOverskriftInfo=strOverskriftInfo;
			this.imgPath=imgPath;
			jbInit();
			// The size is set before WindowLocation.centerWindow is called, and show comes last.
			// When modality is true, show blocks the caller until the dialog is disposed.
			setSize(400,400);
			WindowLocation.centerWindow(this);
			show();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {
		border1 = BorderFactory.createEmptyBorder(20,20,20,20);
		border2 = BorderFactory.createEmptyBorder(10,10,10,10);
		border3 = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,Color.white,Color.white,new Color(124, 124, 124),new Color(178, 178, 178)),BorderFactory.createEmptyBorder(10,10,10,10));
		border4 = BorderFactory.createEmptyBorder(5,5,5,5);
		border5 = BorderFactory.createEmptyBorder();
		border6 = BorderFactory.createEmptyBorder();
		border7 = BorderFactory.createEmptyBorder(3,6,0,0);
		border8 = BorderFactory.createEmptyBorder();
		border9 = BorderFactory.createEmptyBorder(5,0,0,0);
		titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Lisens for hsqldb database");
		pnlBakgrunn.setLayout(borderLayout1);
		pnlKnapper.setBorder(border9);
		// In the SOUTH slot BorderLayout stretches the width, so only the 40-pixel preferred
		// height takes effect.
		pnlKnapper.setPreferredSize(new Dimension(10, 40));
		btnOK.setText("OK");
		btnOK.addActionListener(new ActionListener() {
																public void actionPerformed(ActionEvent e) {
																	btnOK_actionPerformed(e);
																}
															});
		pnlInnhold.setLayout(borderLayout2);
		pnlOm.setLayout(borderLayout3);
		pnlLogo.setPreferredSize(new Dimension(10, 100));
		pnlLogo.setLayout(borderLayout5);
		pnlTekst.setLayout(borderLayout4);
		pnlTekst.setBorder(border1);
		scrOm.setBorder(null);
		txtaOm.setBorder(null);
		txtaOm.setEditable(false);
		txtaOm.setLineWrap(true);
		txtaOm.setWrapStyleWord(true);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		pnlInfoOverskrift.setBackground(Color.white);
		pnlInfoOverskrift.setPreferredSize(new Dimension(10, 50));
		pnlInfoOverskrift.setLayout(borderLayout7);
		pnlInfoLogo.setLayout(borderLayout8);
		pnlInfoLogo.setBackground(Color.white);
		pnlInfoLogo.setPreferredSize(new Dimension(150, 40));
		pnlInfoOverTxt.setBackground(Color.white);
		pnlInfoOverTxt.setLayout(borderLayout10);
		pnlInfoInnhold.setBorder(border2);
		pnlInfoInnhold.setLayout(borderLayout9);
		scrInfo.setBorder(null);
		txtaOverInfo.setFont(new Font("Dialog", Font.BOLD, 12));
		txtaOverInfo.setBorder(border7);
		txtaOverInfo.setEditable(false);
		txtaOverInfo.setText(strOverskriftInfo);
		txtaOverInfo.setLineWrap(true);
		txtaOverInfo.setWrapStyleWord(true);
		txtInfo.setBorder(null);
		txtInfo.setEditable(false);
		txtInfo.setLineWrap(true);
		txtInfo.setWrapStyleWord(true);
		pnlLisens.setLayout(borderLayout11);
		jScrollPane1.setBorder(titledBorder1);
		// Starting with one space means the later setCaretPosition(1) always falls inside the
		// text, which then holds at least that space plus the heading line.
		txtaHsqldbLisens.setText(" ");
		this.getContentPane().add(pnlBakgrunn,BorderLayout.CENTER);
		pnlBakgrunn.add(pnlKnapper,BorderLayout.SOUTH);
		pnlBakgrunn.add(pnlInnhold,BorderLayout.CENTER);
		pnlKnapper.add(btnOK,null);
		pnlInnhold.add(tabOm,BorderLayout.CENTER);
		// Tabs appear in the order they are added: Om, Info, then the license tab added further
		// down.
		tabOm.add(pnlOm,"  Om  ");
		tabOm.add(pnlInfo,"Info");
		tabOm.setBorder(BorderFactory.createEmptyBorder());
		pnlOm.add(pnlLogo,BorderLayout.NORTH);
		pnlOm.add(pnlTekst,BorderLayout.CENTER);
		pnlTekst.add(scrOm,BorderLayout.CENTER);
		scrOm.getViewport().add(txtaOm,null);
		txtaOm.setText(omTekst);
		txtInfo.setText(infoTekst);
		pnlInfo.setLayout(borderLayout6);
		pnlInfo.add(pnlInfoOverskrift,BorderLayout.NORTH);
		pnlInfo.add(pnlInfoInnhold,BorderLayout.CENTER);
		txtaOm.setForeground(omTekstColor);
		txtaOverInfo.setForeground(infoTekstColor);
		// Two separate label and icon pairs are needed because a Swing component can have only one
		// parent; both load the same imgPath.
		pnlLogo.add(new JLabel(new ImageIcon(imgPath)),BorderLayout.CENTER);
		pnlInfoLogo.add(new JLabel(new ImageIcon(imgPath)),BorderLayout.CENTER);
		pnlInfoOverskrift.add(pnlInfoLogo,BorderLayout.EAST);
		pnlInfoOverskrift.add(pnlInfoOverTxt,BorderLayout.CENTER);
		pnlInfoOverTxt.add(txtaOverInfo,BorderLayout.CENTER);
		pnlInfoInnhold.add(scrInfo,BorderLayout.CENTER);
		tabOm.add(pnlLisens,"Lisens hsqldb");
		scrInfo.getViewport().add(txtInfo,null);
		pnlLisens.add(jScrollPane1, BorderLayout.CENTER);
		jScrollPane1.getViewport().add(txtaHsqldbLisens, null);
		txtInfo.setCaretPosition(0);
		// Added after all three tabs exist, so the selection change from adding the first tab does
		// not reach it; it fires on each later tab switch.
		tabOm.addChangeListener(new ChangeListener() {
															public void stateChanged(ChangeEvent e) {
																tabOm_stateChanged(e);
															}
														});
		setFarge();

		pnlBakgrunn.setBorder(border3);
		txtInfo.setForeground(infoTekstColor);
		pnlInfoOverskrift.setBorder(border4);
		pnlInfo.setBorder(border5);
		pnlOm.setBorder(border6);

		// Runs after layout, so the text goes into an area already inside its scroll pane. A
		// missing file only shows an error box and leaves the single space in the area.
		leggLisensPaaSkjerm(lisensfil);

    txtInfo.setFont(new Font("Dialog", Font.PLAIN, 12));
    txtaHsqldbLisens.setEditable(false);
	}

	/**
	 * Applies bgColor to the panels, text areas and scroll panes of the Om and Info tabs. The
	 * license tab and the button panel keep their own colours.
	 */
	private void setFarge() {
		pnlOm.setBackground(bgColor);
		pnlInfo.setBackground(bgColor);
		pnlLogo.setBackground(bgColor);
		pnlOm.setBackground(bgColor);
		pnlTekst.setBackground(bgColor);
		txtaOm.setBackground(bgColor);
		txtaOverInfo.setBackground(bgColor);
		txtInfo.setBackground(bgColor);
		scrInfo.setBackground(bgColor);
		scrOm.setBackground(bgColor);
		pnlInfoInnhold.setBackground(bgColor);
		pnlInfoLogo.setBackground(bgColor);
		pnlInfoOverTxt.setBackground(bgColor);
		pnlInfoOverskrift.setBackground(bgColor);
	}

	void btnOK_actionPerformed(ActionEvent e) {
		this.dispose();
	}

	/**
	 * If bgColor equals omFarge it becomes infoFarge, otherwise it becomes omFarge. With both
	 * fields white, equals is true on every switch and the colour stays white.
	 */
	void tabOm_stateChanged(ChangeEvent e) {
		if (bgColor.equals(omFarge))bgColor=infoFarge;
		else bgColor=omFarge;

		setFarge();

	}

	/**
	 * Reads the file line by line, trimming each line and adding a newline, so any indentation is
	 * lost. The heading is trimmed too: its surrounding newlines drop, and the line HSQLDB
	 * LISENCE: followed by one newline comes right after the initial space.
	 */
	void leggLisensPaaSkjerm(String filnavn){
		  try {
			// Åpner filen med filnavn som string
			File fromFile = new File(filnavn);
			BufferedReader in = new BufferedReader(new FileReader(fromFile));

			String linje = "\nHSQLDB LISENCE:\n";
			txtaHsqldbLisens.append(linje.trim()+"\n");
			while ((linje = in.readLine())!=null)
				txtaHsqldbLisens.append(linje.trim()+"\n");
			in.close();

			// Moves the caret to just after the leading space, so the view scrolls to the top of
			// the license text rather than to where the appending left it.
			txtaHsqldbLisens.setCaretPosition(1);

		}
		catch (java.io.FileNotFoundException ef) { MessageBox.ErrorMessage("The systemet can not find the hsqldb licence","Licence file missing"); }
		catch (java.io.IOException ioe) { MessageBox.ErrorMessage("Error reading hsqldb lisence","Read error"); }
	}




}
