package com.jalletra.gui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

/**
 * Positions windows against the screen size reported by the default toolkit. Each placement first
 * limits the window size to the screen size, so the computed coordinates never go negative: a
 * window 2000 wide on a 1920 screen gets x = 0.
 */
public class WindowLocation {
  
  /**
   * Konstruktor lager et nytt objekt og plasserer vinduet sentrert på skjermen 
   * @param d - Dimension på vinduet
   * @param f - Frame som skal sentreres
   */
  public WindowLocation(Dimension d, JFrame f) {
    // The frame is placed at once. The object itself keeps no state.
    centerWindow(d, f);
  }
  
  /**
   * Konstruktor lager et nytt objekt og plasserer vinduet sentrert på skjermen 
   * @param d - JDialog som skal sentreres
   */
  public WindowLocation(JDialog d) {
    centerWindow(d);
  }
  
  /**
   * Konstruktor lager et nytt objekt og plasserer vinduet sentrert på skjermen 
   * @param f - Frame som skal sentreres
   */
  public WindowLocation(JFrame f) {
    centerWindow(f);
  }
  
  /**
   * Moves nothing. It exists so the instance method centerWindow(Dimension, JFrame) can be called.
   */
  public WindowLocation() {
  }
  
  /**
   * Funksjon sentrerer / lokaliserer vinduet på skjermen
   * @param d - Dimension framen
   * @param f - Frame som skal sentreres
   */
  public void centerWindow(Dimension d, JFrame f) {
    // Legg framen mitt på skjermen;
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    // WindowSize is the caller's Dimension object itself, so the clamping below also shrinks the
    // Dimension passed in. The frame's real size is neither read nor changed; only its location is
    // set.
    Dimension WindowSize = d;

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    // For example, a 1920x1080 screen and an 800x600 window give (560, 240). Integer division
    // rounds an odd difference down, so 1121 / 2 gives 560.
    f.setLocation((skjermSize.width - WindowSize.width) / 2, (skjermSize.height - WindowSize.height) / 2);
  }

  /**
   * Funksjon sentrerer JInternalFrame på skjermen
   * @param f - Frame som skal sentreres
   */
  public static void centerWindow(JInternalFrame f) {
    // Legg framen mitt på skjermen;
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation((skjermSize.width - WindowSize.width) / 2, (skjermSize.height - WindowSize.height) / 2);
  }
  
  /**
   * Funksjon sentrerer / lokaliserer vinduet på skjermen
   * @param f - Frame som skal sentreres
   */
  public static void centerWindow(JFrame f) {
    // Legg framen på midten på skjermen;
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    // The clamp changes only the Dimension returned by getSize(). The frame keeps its size, and an
    // oversized frame just gets 0 on that axis.
    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation((skjermSize.width - WindowSize.width) / 2, (skjermSize.height - WindowSize.height) / 2);
  }
  
  /**
   * Funksjon sentrerer / lokaliserer vinduet på skjermen
   * @param f - Frame som skal sentreres
   */
  public static void centerWindow(Window f) {
    // Legg framen mitt på skjermen;
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation((skjermSize.width - WindowSize.width) / 2, (skjermSize.height - WindowSize.height) / 2);
  }
  
  /**
   * Funksjon sentrerer / lokaliserer vinduet på skjermen
   * @param f - Frame som skal sentreres
   */
  public static void centerWindow(Frame f) {
    // Legg framen mitt på skjermen;
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation((skjermSize.width - WindowSize.width) / 2, (skjermSize.height - WindowSize.height) / 2);
  }

  /**
   * Funksjon sentrerer / lokaliserer vinduet på skjermen
   * @param d - JDialog som skal sentreres
   */
  public static void centerWindow(JDialog d) {
    // Legg framen mitt på skjermen;
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = d.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    d.setLocation((skjermSize.width - WindowSize.width) / 2, (skjermSize.height - WindowSize.height) / 2);
    // Unlike the other overloads, this one writes the clamped size back, so a dialog larger than
    // the screen is shrunk to fit it.
    d.setSize(WindowSize.width, WindowSize.height);
  }

  /**
   * Funksjon setter vinduet øverst på skjermen
   * @param f - Frame som sentreres  
   */
  public static void setLocationTopCenter(Frame f) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    // Only x is centered. y is 0, the top edge of the screen.
    f.setLocation((skjermSize.width - WindowSize.width) / 2, 0);
  }
  
  /**
   * Funksjon setter vinduet øverst på skjermen
   * @param f - Frame som sentreres  
   */
  public static void setLocationTopCenter(JFrame f) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation((skjermSize.width - WindowSize.width) / 2, 0);
  }

  /**
   * Funksjon setter vinduet øverst på skjermen
   * @param d - JDialog som sentreres  
   */
  public static void setLocationTopCenter(JDialog d) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = d.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    d.setLocation((skjermSize.width - WindowSize.width) / 2, 0);
  }
  
  /**
   * Funksjon setter vinduet øverst til venstre på skjermen
   * @param f - Frame som plasseres
   */
  public static void setLocationTopLeft(Frame f) {
    f.setLocation(0, 0);
  }
  
  /**
   * Funksjon setter vinduet øverst til venstre på skjermen
   * @param f - Frame som plasseres
   */
  public static void setLocationTopLeft(JFrame f) {
    f.setLocation(0, 0);
  }

  /**
   * Funksjon setter vinduet øverst til venstre på skjermen
   * @param d - JDialog som plasseres
   */
  public static void setLocationTopLeft(JDialog d) {
    d.setLocation(0, 0);
  }

  /**
   * Funksjon setter vinduet øverst til høyre på skjermen
   * @param f - Frame 
   */
  public static void setLocationTopRight(Frame f) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();

    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    // Right-aligns the window: x = screen width minus window width, for example 1920 - 600 = 1320.
    // A window wider than the screen was clamped first, so it gets x = 0.
    f.setLocation(skjermSize.width - WindowSize.width, 0);
  }

  /**
   * Funksjon setter vinduet øverst til høyre på skjermen
   * @param f - JFrame 
   */
  public static void setLocationTopRight(JFrame f) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();
    
    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation(skjermSize.width - WindowSize.width, 0);
  }

  /**
   * Funksjon setter vinduet øverst til høyre på skjermen
   * @param f - JInternalFrame 
   */
  public static void setLocationTopRight(JInternalFrame f) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = f.getSize();
    
    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    f.setLocation(skjermSize.width - WindowSize.width, 0);
  }
  
  /**
   * Funksjon setter vinduet øverst til høyre på skjermen
   * @param d - JDialog 
   */
  public static void setLocationTopRight(JDialog d) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = d.getSize();
    
    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    d.setLocation(skjermSize.width - WindowSize.width, 0);
  }
  
  /**
   * Funksjon sentrerer dialogen horisontalt og legger den i høyde
   * med toppen av foreldrevinduet
   * @param parent - JFrame
   * @param d - JDialog 
   */
  public static void setLocationTopCenterToFrame(JFrame parent, JDialog d) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension WindowSize = d.getSize();
    Dimension parentSize = parent.getSize();
    Point parentLoc = parent.getLocation();
    
    if (WindowSize.height > skjermSize.height)
      WindowSize.height = skjermSize.height;
    if (WindowSize.width > skjermSize.width)
      WindowSize.width = skjermSize.width;

    // If the parent is at least as wide as the screen, the dialog is centered within the parent's
    // width, for example (1920 - 400) / 2 = 760, and the parent's x is not added. Otherwise it is
    // centered on the screen. In both cases the dialog's top lines up with the parent's top.
    if (parentSize.width >= skjermSize.width)
      d.setLocation((parentSize.width - WindowSize.width) / 2, parentLoc.y);
    else
      d.setLocation((skjermSize.width - WindowSize.width) / 2, parentLoc.y);
  }
  
  /**
   * Funksjon maksimerer frame skjermen 
   * @param f - Frame
   */
  public static void maximizeFrame(Frame f) {
    Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Sets only the size, to the full screen size. The location is left as it was.
    f.setSize(skjermSize.width, skjermSize.height);
  }

  /**
   * Funksjon maksimerer jframe skjermen 
   * @param f - JFrame
   */
    public static void maximizeFrame(JFrame f) {
      Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
      f.setSize(skjermSize.width, skjermSize.height);
    }

    /**
     * Funksjon maksimerer jdialog skjermen 
     * @param f - JDialog
     */
    public static void maximizeFrame(JDialog f) {
      Dimension skjermSize = Toolkit.getDefaultToolkit().getScreenSize();
      f.setSize(skjermSize.width, skjermSize.height);
    }  
}
