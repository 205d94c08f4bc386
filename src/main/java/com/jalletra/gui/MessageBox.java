/*
 * Shows modal message dialogs. Each static method wraps its text in a read-only, word-wrapping
 * text area inside a 200x200 scroll pane, puts that in a 210x210 panel, and passes the panel to
 * JOptionPane with no parent window. The methods share no state and build fresh components on each
 * call, which blocks until the dialog is closed.
 */
package com.jalletra.gui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MessageBox {

  /**
   * Funksjon skriver ut en feilmelding 
   * @param feilmeld - Feilmelding
   * @param tittel - Tittel
   */
  public static void ErrorMessage(String feilmeld, String tittel) {
    // The transparent, non-editable text area reads like a label, but long messages still wrap at
    // word boundaries and scroll.
    JTextArea txtafeil = new JTextArea();
    txtafeil.setLineWrap(true);
    txtafeil.setWrapStyleWord(true);
    txtafeil.setOpaque(false);
    txtafeil.setText(feilmeld);
    txtafeil.setEditable(false);
    JScrollPane scrFeil = new JScrollPane(txtafeil);
    scrFeil.setPreferredSize(new Dimension(200, 200));
    scrFeil.setBorder(null);
    // Moving the caret to 0 after setText makes the scroll pane open at the first line of a long
    // message.
    txtafeil.setCaretPosition(0);
    
    JPanel pnlBak = new JPanel();
    // FlowLayout's default 5-pixel gaps give 5 + 200 + 5 = 210, so the scroll pane fits in the
    // panel without clipping.
    pnlBak.setPreferredSize(new Dimension(210, 210));
    pnlBak.setLayout(new FlowLayout());
    pnlBak.add(scrFeil);
    
    // With a null parent the dialog uses JOptionPane's shared default frame.
    JOptionPane.showMessageDialog(null, pnlBak, tittel, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Funksjon skriver ut en feilmelding 
   * @param feilmeld - Feilmelding
   */
  public static void ErrorMessage(String feilmeld) {
    JTextArea txtafeil = new JTextArea();
    txtafeil.setLineWrap(true);
    txtafeil.setWrapStyleWord(true);
    txtafeil.setOpaque(false);
    txtafeil.setText(feilmeld);
    txtafeil.setEditable(false);
    JScrollPane scrFeil = new JScrollPane(txtafeil);
    scrFeil.setPreferredSize(new Dimension(200, 200));
    scrFeil.setBorder(null);
    txtafeil.setCaretPosition(0);
    
    JPanel pnlBak = new JPanel();
    pnlBak.setPreferredSize(new Dimension(210, 210));
    pnlBak.setLayout(new FlowLayout());
    pnlBak.add(scrFeil);
    
    // Same dialog as above, but with an empty title.
    JOptionPane.showMessageDialog(null, pnlBak, "", JOptionPane.ERROR_MESSAGE);
  }
  
  /**
   * Funksjon skriver ut en informationsmelding 
   * @param meld - Melding
   */
  public static void InformationMessage(String meld) {
    JTextArea txtafeil = new JTextArea();
    txtafeil.setLineWrap(true);
    txtafeil.setWrapStyleWord(true);
    txtafeil.setOpaque(false);
    txtafeil.setText(meld);
    txtafeil.setEditable(false);
    JScrollPane scrFeil = new JScrollPane(txtafeil);
    scrFeil.setBorder(null);
    scrFeil.setPreferredSize(new Dimension(200, 200));
    txtafeil.setCaretPosition(0);
  
    JPanel pnlBak = new JPanel();
    pnlBak.setPreferredSize(new Dimension(210, 210));
    pnlBak.setLayout(new FlowLayout());
    pnlBak.add(scrFeil);
  
    // Only the message type, and with it the icon, differs from the error dialogs.
    JOptionPane.showMessageDialog(null, pnlBak, "", JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Funksjon skriver ut en bekreftelsesmelding ja / nei 
   * @param meld - Melding
   * @return - Boolean true ja false nei
   */
  public static boolean ConfirmMessage(String meld) {
    JTextArea txtafeil = new JTextArea();
    txtafeil.setLineWrap(true);
    txtafeil.setWrapStyleWord(true);
    txtafeil.setOpaque(false);
    txtafeil.setText(meld);
    txtafeil.setEditable(false);
    JScrollPane scrFeil = new JScrollPane(txtafeil);
    scrFeil.setPreferredSize(new Dimension(200, 200));
    scrFeil.setBorder(null);
    txtafeil.setCaretPosition(0);
    
    JPanel pnlBak = new JPanel();
    pnlBak.setPreferredSize(new Dimension(210, 210));
    pnlBak.setLayout(new FlowLayout());
    pnlBak.add(scrFeil);
    
    // Closing the window returns CLOSED_OPTION, which the next line treats like NO_OPTION and maps
    // to false.
    int answer = JOptionPane.showConfirmDialog(null, pnlBak, "", JOptionPane.YES_NO_OPTION);
    return answer == JOptionPane.YES_OPTION;
  }
  
}
