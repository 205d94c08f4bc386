/*
 * Builds the program's Swing window: a header of images, fields for the database folder and name,
 * a query area, a status area and a row of buttons. Run Query creates the chosen folder if needed
 * and connects through DatabaseConnection to a database file named from folder and name. It splits
 * the query text on semicolons and runs the pieces in order, printing each result table to the
 * status area. A failure rolls back what the run did, otherwise the run is committed, and either
 * way the database is shut down. The chosen folder is held in katalogDB, which Browse replaces and
 * Run Query reads.
 */
package com.jalletra.databasecreator.gui;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.jalletra.databasecreator.Constants;
import com.jalletra.databasecreator.DatabaseConnection;
import com.jalletra.databasecreator.menu.Menu;
import com.jalletra.gui.WindowLocation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * GUI for the actual program. Uses other external methods for connection to the database etc.
 */

public class GUICreator extends JFrame implements Constants
{
  //Variables related to the JFrame
  private JScrollPane jScrollPane1 = new JScrollPane();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel jPanel1 = new JPanel();
  private BorderLayout borderLayout2 = new BorderLayout();
  private JPanel jPanel2 = new JPanel();
  private JButton btnClose = new JButton();
  private FlowLayout flowLayout1 = new FlowLayout();


  private JButton btnExcecute = new JButton();
  private JPanel pnlHeader = new JPanel();
  private JPanel pnlContent = new JPanel();
  private XYLayout xYLayout1 = new XYLayout();
  private JScrollPane jScrollPane2 = new JScrollPane();
  private JTextArea txtaQueries = new JTextArea();
  private JTextArea txtaComment = new JTextArea();
  private JScrollPane jScrollPane3 = new JScrollPane();
  private JTextArea txtaStatus = new JTextArea();
  private JLabel jLabel1 = new JLabel();
  private JTextField txtfDBname = new JTextField();

  private JButton btnClear = new JButton();
  private JButton btnChooseCatalogForDB = new JButton();
  private JLabel jLabel2 = new JLabel();
  private JTextField txtfCatalog = new JTextField();
  /**
   * Folder for new databases: it starts at defaultdbfolder, Browse replaces it, and txtfCatalog
   * shows its absolute path.
   */
  private File katalogDB = new File(defaultdbfolder);
  private JButton btnClearStatus = new JButton();
  private FlowLayout flowLayout2 = new FlowLayout();

  private JButton jButton1 = new JButton();
  
  /**Constructor
   * 
   */
  public GUICreator() 
  {
    super("hsqlDB database creator - Developed by Sample Author");    
    try
    {
      
      new Menu(this);
      
      jbInit();
      // Gives the read-only hint area the same background as a button, so it looks like part of
      // the panel rather than an input field.
      txtaComment.setBackground(btnClose.getBackground());
      txtfCatalog.setText(katalogDB.getAbsolutePath());
      
      // The size is fixed to match the absolute XYLayout positions set in jbInit, which reach x
      // 591, and resizing is turned off so those positions stay in place.
      this.setSize(605, 611);
      WindowLocation.centerWindow(this);
      this.setResizable(false);
      this.show();
    }
    catch(Exception e)
    {
      // If building throws, the stack trace is printed and the frame is not shown, since show is
      // the last step of the try block.
      e.printStackTrace();
} 
  }
  //Initiate the GUI
  private void jbInit() throws Exception
{
    // Nesting: the content pane holds jScrollPane1, which shows jPanel1; jPanel1 puts the image
    // header at north, the XYLayout content in the center and the button row at south.
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setLayout(borderLayout2);
    jPanel2.setPreferredSize(new Dimension(10, 40));
    jPanel2.setLayout(flowLayout1);
    btnClose.setText("Close");
    btnClose.addActionListener(new java.awt.event.ActionListener()

    {
    public void actionPerformed(ActionEvent e)
    {
        btnClose_actionPerformed(e);
    }
    });
    // Right alignment pushes the buttons to the right edge of the 40-pixel button row.
    flowLayout1.setAlignment(FlowLayout.RIGHT);


    btnExcecute.setText("Run Query");
    btnExcecute.addActionListener(new java.awt.event.ActionListener()

    {
    public void actionPerformed(ActionEvent e)
    {
        btnExcecute_actionPerformed(e);
    }
    });
    pnlHeader.setPreferredSize(new Dimension(10, 57));
    pnlHeader.setLayout(flowLayout2);
    pnlContent.setLayout(xYLayout1);


    txtaComment.setEditable(false);
    // The hint matches how Run Query splits the text on ';' into separate statements.
    txtaComment.setText("Type or paste the query to be executed. Separate commands with ;");
    txtaStatus.setEditable(false);
    jLabel1.setText("Database name");


    btnClear.setText("Clear SQL");
    btnClear.addActionListener(new java.awt.event.ActionListener()

    {
    public void actionPerformed(ActionEvent e)
    {
        btnClear_actionPerformed(e);
    }
    });


    
    btnChooseCatalogForDB.setText("Browse");
    btnChooseCatalogForDB.addActionListener(new java.awt.event.ActionListener()

    {
    public void actionPerformed(ActionEvent e)
    {
        btnChooseCatalogForDB_actionPerformed(e);
    }
    });
    jLabel2.setText("Catalog to place the database");
    txtfCatalog.setEditable(false);
   
    
    btnClearStatus.setText("Clear Status");
    btnClearStatus.addActionListener(new java.awt.event.ActionListener()

    {
    public void actionPerformed(ActionEvent e)
    {
        btnClearStatus_actionPerformed(e);
    }
    });
    // The window's own close control does nothing, so the Close button, which calls System.exit,
    // is the way out shown in this frame.
    this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

    
    jButton1.setText("jButton1");
    // Zero gaps let the header images sit edge to edge.
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    
    
    // The query area spans y 111 to 274 and the status area y 280 to 458, stacked below the
    // catalog row at y 20, the name row at y 50 and the hint at y 74.
    pnlContent.add(jScrollPane2,      new XYConstraints(4, 111, 587, 163));
    pnlContent.add(jScrollPane3,  new XYConstraints(4, 280, 587, 178));
    
    
    jScrollPane3.getViewport().add(txtaStatus, null);
    jScrollPane2.getViewport().add(txtaQueries, null);
    this.getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(jPanel1, null);
    jPanel1.add(jPanel2,  BorderLayout.SOUTH);
    jPanel2.add(btnExcecute, null);
    jPanel2.add(btnClearStatus, null);

    jPanel2.add(btnClear, null);
    jPanel2.add(btnClose, null);
    jPanel1.add(pnlHeader, BorderLayout.NORTH);
    jPanel1.add(pnlContent, BorderLayout.CENTER);

    
    pnlHeader.add(new JLabel(new ImageIcon(headerpath)),null);
    pnlHeader.add(new JLabel(new ImageIcon(headerlogopath)),null);
              

    // Ten passes of ten labels add 100 copies of the right-hand header image after the center
    // image and the logo.
    for(int i = 0; i < 10; i++)
    {
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
      pnlHeader.add(new JLabel(new ImageIcon(headerrightpath)),null);
    }
    pnlContent.add(txtfDBname, new XYConstraints(102, 50, 489, 19));
    pnlContent.add(jLabel1, new XYConstraints(6, 50, -1, -1));
    pnlContent.add(txtaComment, new XYConstraints(5, 74, 586, 32));

    pnlContent.add(txtfCatalog, new XYConstraints(174, 20, 333, -1));
    pnlContent.add(jLabel2, new XYConstraints(5, 20, -1, -1));

      
    pnlContent.add(btnChooseCatalogForDB, new XYConstraints(512, 17, -1, -1));
    
}
///////////////////////////////////////////////
//LISTENERS TO JCOMPONENTS IN THE FRAME
  //close the program
void btnClose_actionPerformed(ActionEvent e)
{
  // Ends the JVM at once; each Run Query has already shut its database down before returning.
  System.exit(0);
}
/**
 * Shows a folder-only chooser opened at defaultPath with tittel as its title and returns the
 * chosen folder, or null when the user cancels. If anything throws, an error dialog is shown and
 * null is returned because returfil is still unset.
 */
public File velgKatalog(String defaultPath, String tittel)
{
    File returfil = null;
  try
  {
      File defaultpath = new File(defaultPath);
      JFileChooser filvelger = new JFileChooser(defaultpath);
      filvelger.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      filvelger.setDialogTitle(tittel);

      filvelger.setCurrentDirectory(defaultpath);
      int resultat = filvelger.showOpenDialog(this);
      if(resultat == JFileChooser.CANCEL_OPTION)
          return null;

      returfil = filvelger.getSelectedFile();
  }
  catch(Exception e)
  {
  
    JOptionPane.showMessageDialog(null, "Error during selection of database path.", "Error", JOptionPane.ERROR_MESSAGE);
  }
  return returfil;
}
  //Executes the queries given in the text field
  void btnExcecute_actionPerformed(ActionEvent e) 
  {

    // A blank or all-space name stops the run before any folder or connection is made.
    if(txtfDBname.getText().trim().equals(""))
    {
    	txtaStatus.append("Error::Field database name must have value");
    	txtfDBname.requestFocus();
    	return;
    }
	try
	{
		
		
		
		// Creates the whole folder path if it is missing; a failure here is only printed and the
		// run goes on to the connect step.
		if(!katalogDB.exists())
		{
			katalogDB.mkdirs();
			
		}
	}
	catch(Exception ef)
	{
		ef.printStackTrace();
	}
    // For catalog "db" and name "shop" the file prefix becomes the absolute path of db followed by
    // the platform's separator and shop.
    String dbname = katalogDB.getAbsolutePath() + File.separator + txtfDBname.getText().trim();

    DatabaseConnection dbcon = null;
    try
    {
      // The URL is jdbc:hsqldb: followed by the folder path and the name, so HSQLDB opens a file
      // database at that path.
      dbcon = new DatabaseConnection(dbname, dbpw, dbuser, dbURL, forname);
 
    }
    catch(Exception ed)
    {
    	// A failed connect ends the run with the exception's message in the status area; there is
    	// no connection to roll back or shut down.
    	txtaStatus.append("Could not connect to database.\n" + ed.getMessage());
        ed.printStackTrace();
    	return;

    }
    String queries = txtaQueries.getText();
    // q lives outside the loop so the catch block can report which piece failed; it counts from 0.
    int q = 0;
    // Every ';' splits, including one inside a quoted string; split drops trailing empty pieces,
    // so 'A;B;' gives the two pieces A and B.
    String[] arr_queries = queries.split(";");

	try
	{
		for(;q < arr_queries.length; q++)
		{
			// Pieces run in order on one uncommitted transaction, and each query call replaces the
			// previous output, so the output is read right after it.
			dbcon.query(arr_queries[q].trim());
			
            String[][] output = dbcon.getQueryOutput();
            if(output != null)
            {
                // Row 0 of output holds the column names, so the status shows a header line and
                // then one line per row, with cells joined by two tabs and null cells printed as
                // null.
                for(int i = 0;i < output.length;i++)
                {
                String line = "\n";
                for(int x = 0;x<output[0].length;x++)
                {
                    line += (x==0?"":"\t\t") + String.valueOf(output[i][x]);
                }
                txtaStatus.append(line);
                }
            txtaStatus.append("\n");
            }
		}
      
	}
	catch(SQLException sqle)
	{
		
		txtaStatus.append("ERROR AT LINE " + q + "\n" + arr_queries[q] + 
		"\nMessage from system: " + sqle.getMessage() + "\nROLLBACK WILL BE PERFORMED");
        sqle.printStackTrace();
		try
		{
			// With auto-commit off, rollback undoes the pieces that ran before the failing one, so
			// the run changes nothing.
			dbcon.query("ROLLBACK");
			txtaStatus.append("\nROLLBACK WAS SUCCESSFUL");
		}
		catch(SQLException sqle2)
		{
			txtaStatus.append("\nROLLBACK FAILED");
		}
		// The database is shut down even after a failed run, and the return skips the COMMIT step
		// below.
		shutdown(dbcon);
			return;
	}
	try
	{

		// Reached only when every piece ran; COMMIT makes all of them permanent together.
		dbcon.query("COMMIT");
		txtaStatus.append("QUERY EXCECUTED SUCCESSFULLY");
		
	}
	catch(SQLException sqle2)
	{
		txtaStatus.append("\nCOMMIT FAILED");
    }
    shutdown(dbcon);
  }
  //Shuts the database down, so HSQLDB writes what the run did to its files at once
  private void shutdown(DatabaseConnection dbcon)
  {
    try
    {
      dbcon.shutdown();
    }
    catch(SQLException sqle)
    {
      sqle.printStackTrace();
    }
  }
  //Clear the queries that is available
  void btnClear_actionPerformed(ActionEvent e) 
  {
      txtaQueries.setText("");
  }
 
  void btnChooseCatalogForDB_actionPerformed(ActionEvent e) 
  {
       // Keeps the current folder, so a chooser that returns null on cancel or error leaves
       // katalogDB unchanged.
       File katalogtmp = katalogDB;
       katalogDB = velgKatalog(katalogDB.getAbsolutePath(), "Choose path for the database");
       if(katalogDB == null)
           katalogDB = katalogtmp;
       txtfCatalog.setText(katalogDB.getAbsolutePath());
  }
  
  
  void btnClearStatus_actionPerformed(ActionEvent e) 
  {
    txtaStatus.setText("");
  }
}
