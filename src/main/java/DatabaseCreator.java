/*
 * Starts the program by creating the GUICreator window, which builds and shows itself, then adds a
 * window listener whose closing handler does nothing.
 */
import com.jalletra.databasecreator.gui.GUICreator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DatabaseCreator 
{
    public static void main(String[] args) 
    {
        GUICreator startup = new GUICreator();
        startup.addWindowListener (new WindowAdapter() {
            public void windowClosing (WindowEvent e) {
                //disable the window close button
			}
		});
        


    }
}
