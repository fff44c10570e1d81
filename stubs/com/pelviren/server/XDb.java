// Stand-in for the maker's framework class com.pelviren.server.XDb (not the original): SQL over JDBC (DriverManager; the driver for the URL must be on the class path).
package com.pelviren.server;

import com.pelviren.work.XField;
import com.pelviren.work.XLet;
import com.pelviren.work.XNum;
import com.pelviren.work.XRowSet;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class XDb {
	private Connection con;
	private StringBuffer sql = new StringBuffer();
	private String[] replaces = new String[0];
	private int rows = 0;
	private Object[] firstRow = null;  //of the last query
	private long millis = 0;

	public XDb(String url, boolean isAutoCommit) throws Exception {
		con = DriverManager.getConnection(url);
		con.setAutoCommit(isAutoCommit);
	}

	public XDb addSql(String s) {
		sql.append(s);
		return this;
	}

	public XDb addSql(int value) {
		sql.append(value);
		return this;
	}

	public void addSqlReplace(String[] pairs) {  //from, to, ... replaced in every SQL run after this
		replaces = pairs;
	}

	public XDb exeSql() throws Exception {
		String text = sql.toString();
		sql = new StringBuffer();
		return exeSql(text);
	}

	public XDb exeSql(String text) throws Exception {
		long start = System.currentTimeMillis();
		try (Statement st = con.createStatement()) {
			firstRow = null;
			if (st.execute(XLet.replace(text, replaces))) {
				ResultSet rs = st.getResultSet();
				rows = 0;
				while (rs.next()) {
					if (rows++ == 0) {
						firstRow = new Object[rs.getMetaData().getColumnCount()];
						for (int i = 0; i < firstRow.length; i++) {
							firstRow[i] = rs.getObject(i + 1);
						}
					}
				}
			} else {
				rows = st.getUpdateCount();
			}
		}
		finally {
			millis = System.currentTimeMillis() - start;
		}
		return this;
	}

	public int getInt(int column) {  //a column (from 1) of the last query's first row
		return firstRow == null ? 0 : (int) XNum.doublex(firstRow[column - 1]);
	}

	public int rows() {
		return rows;
	}

	public String getSqlTimerState() {
		return new StringBuffer().append(millis).append("ms").toString();
	}

	public String getVersion() throws Exception {
		return con.getMetaData().getDatabaseProductVersion();
	}

	private boolean isProduct(String name) throws Exception {
		return con.getMetaData().getDatabaseProductName().toLowerCase().contains(name);
	}

	public boolean isMYSQL() throws Exception {
		return isProduct("mysql") || isProduct("mariadb");
	}

	public boolean isPGSQL() throws Exception {
		return isProduct("postgres");
	}

	public boolean isMSSQL() throws Exception {
		return isProduct("microsoft");
	}

	public boolean isORACLE() throws Exception {
		return isProduct("oracle");
	}

	public boolean isB2SQL() throws Exception {
		return isProduct("db2");
	}

	public XRowSet getTables() throws Exception {
		XRowSet rs = new XRowSet(null);
		rs.insertField(new XField("TABLE_NAME", 12, 0));
		try (ResultSet tables = con.getMetaData().getTables(con.getCatalog(), null, "%", new String[]{"TABLE"})) {
			while (tables.next()) {
				rs.addRow();
				rs.setString("TABLE_NAME", tables.getString("TABLE_NAME"));
			}
		}
		return rs;
	}

	public void close() throws Exception {
		con.close();
	}
}
