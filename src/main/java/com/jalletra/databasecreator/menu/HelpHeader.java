/*
 * Holds one node of a help tree: an index, a title, optional child headers and optional help text,
 * all fixed at construction. toString returns the title, so list and tree widgets display it.
 */
package com.jalletra.databasecreator.menu;

/**
 * A help header with optional sub headers and help text.
 */

public class HelpHeader {
	
	private int index;
	private String header;
	private HelpHeader[] subHeader = null;
	HelpText helptext = null;

	public HelpHeader(int index, String header, HelpHeader[] subHeader, HelpText helptext) {
		this.index = index;
		this.header = header;
		this.subHeader = subHeader;
		this.helptext = helptext;
	}

	public int getIndex(){
		return this.index;
	}

	public String getHeader(){
		return this.header;
	}
	
	public HelpHeader[] getSubHeader(){
		return this.subHeader;
	}

	public HelpText getHelpText(){
		return this.helptext;
	}
	
	public String toString() {
		return this.header;
	}

}
