package com.jalletra.databasecreator.menu;

/**
* The help text belonging to a help header.
*/

public class HelpText {
	
	private int index;
	private String helptext;
	

	public HelpText(int index, String helptext) {
		super();
		this.index = index;
		this.helptext = helptext;
	}
	
	public int getIndex() {
		return index;
	}
	
	public String getHelptext() {
		return helptext;
	}
	
	public String toString() {
		return helptext;
	}
	
}
