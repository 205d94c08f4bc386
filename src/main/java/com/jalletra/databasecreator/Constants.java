package com.jalletra.databasecreator;

/**
 * Interface with constants used by several classes in the program.
 */
public interface Constants {
	/**
	 * Password to database default is blank.
	 */
	public final String dbpw = "";
	/**
	 * Username to database default is sa (system administrator)
	 */
	public final String dbuser = "sa";
	/**
	 * URL to database engine.
	 */
	public final String dbURL = "jdbc:hsqldb:";
	/**
	 * Name of the JDBC driver class.
	 */
	public final String forname = "org.hsqldb.jdbcDriver";
	/**
	 * Name of default database catalog.
	 */
	public final  String dbCatalog = "database\\";
	/**
	 * This is the file name of the image 'headercenter' found in the top of the application toolbar.
	 */
	public final String headerpath = "img/headercenter.jpg";
	/**
	 * This is the file name of the image 'headerleft' found in the top of the application toolbar.
	 */
	public final String headerleftpath = "img/headerleft.jpg";
	/**
	 * This is the file name of the image 'headerright' found in the top of the application toolbar.
	 */
	public final String headerrightpath = "img/headerright.jpg";
	/**
	 * This is the file name of the logo image found in the top of the application toolbar.
	 */
	public final String headerlogopath = "img/logodbcreator.jpg";
	/**
	 * The folder that is used as default starting location for choosers in the application.
	 */
	public final String startdir = ".";
	
	/**
	 * Starting catalog for new databases. GUICreator opens its folder chooser here and creates the
	 * folder with mkdirs on the first Run Query if it is missing. The typed database name is
	 * appended to its absolute path after the platform's file separator.
	 */
	public final String defaultdbfolder = "C:/Programutvikling/DatabaseCreator 1.0.3/testdatabase";
	
}
