/*
 * Opens one JDBC connection to an HSQLDB database with auto-commit off and runs SQL text through
 * it. query resets the shared vector v_ret and, for statements starting with SELECT, fills it with
 * a header of column names followed by one String array per row. getQueryOutput then copies that
 * vector into a table. Callers call query, read getQueryOutput, and end with shutdown, which also
 * closes the connection.
 */
package com.jalletra.databasecreator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Class dat messes with the database.
 */

public class DatabaseConnection 
{
	//Variables
	private Connection connection;
	private int numberOfColumns;
	private Vector v_ret = new Vector();
	//Constructor
	public DatabaseConnection(final String db_file_name_prefix, final String pw, 
	final String user, final String dbURL, final String forname) throws Exception 
	{

		Class.forName(forname);
		connection = DriverManager.getConnection(dbURL+db_file_name_prefix, user, pw);
		// Statements wait for COMMIT or ROLLBACK, so a failing piece undoes the ones before it.
		connection.setAutoCommit(false);
	}
    /**
     * Shutdown the database.
     */
	public void shutdown() throws SQLException 
	{
		connection.createStatement().execute("SHUTDOWN");
		connection.close();
    }
    public String[][] getQueryOutput()
    {
        if(v_ret.isEmpty())
            return null;
        int size = v_ret.size();
        // size counts the header too: a SELECT giving 2 rows of 3 columns yields a 3 by 3 table,
        // with row 0 holding the column names.
        String[][] ret = new String[size][numberOfColumns];
        for(int i = 0; i < size; i++)
        {
            String[] tmpret = (String[])v_ret.elementAt(i);
            for(int t = 0; t < tmpret.length; t++)
            {
                ret[i][t] = tmpret[t];
            }
        }
        return ret;
    }
	//Query
	public synchronized void query(String expression) throws SQLException 
	{
		v_ret.removeAllElements();
		Statement st = null;
		ResultSet rs = null;

		//NUMBER OF COLUMNS
		numberOfColumns = 0;
		try
		{
		st = connection.createStatement();    
		rs = st.executeQuery(expression);    
		// Case-insensitive prefix test, so 'select * from t' matches; any other statement leaves
		// v_ret empty and getQueryOutput returns null.
		if(expression.regionMatches(true, 0, "SELECT", 0, "SELECT".length()))
		{
		//store the result
			ResultSetMetaData rsmd = rs.getMetaData();
			numberOfColumns = rsmd.getColumnCount();
			System.out.println("numberOfColumns=" + numberOfColumns);

	     //COLUMN NAMES
			String[] collumns = new String[numberOfColumns];
			for(int x = 1; x <= numberOfColumns; x++)
			{
				collumns[x-1] = rsmd.getColumnName(x);
				System.out.print(collumns[x-1]);
			}
			System.out.println();
			v_ret.addElement(collumns);
			 if(rs.next())
			 {
			  do{
				String tmp[] = new String[numberOfColumns];
				for(int c = 1; c <= numberOfColumns; c++)
				{
				 String value = rs.getString(c);
				 tmp[c-1] = value;
				System.out.print(value + "    ");
				}
				System.out.println();
				v_ret.addElement(tmp);
			  }while( rs.next() );
				}
				}
		}
		catch(SQLException sqle)
		{
			throw sqle;
		}
		finally
		{
			// Both are closed even when the query throws, and the exception then reaches the
			// caller.
			if(st != null)
				st.close();    
			if(rs != null)
				rs.close();
		}
	}
	public Connection getConnection()
	{
		return connection;
	}
}
