/*
 * Helper routines for a SQLite database reached through the org.sqlite JDBC driver: opening and
 * closing connections, checking that the database file and a table exist, creating the errorlog
 * table, inserting a sample row and printing rows. Each routine takes a full JDBC URL, opens its
 * own connection through connection(url) and releases it in a finally block, so no connection is
 * shared between calls. Failures are printed to standard error and reported as false or null
 * instead of being thrown.
 */
package com.vellara.api.inernal;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DButils {
    /**
     * SQLITE数据库连接的前缀
     */
    public static final String DB_URL_PREFIX = "jdbc:sqlite:";

    public static final String CLASS_NAME = "org.sqlite.JDBC";

    /**
     * Reads the configured database file path, prefixes it to form the URL and prints the first
     * rows of errorlog as a manual check.
     */
    public static void main(String[] args) {
        String filePath = PropUtils.getValueByName("sqllite.filePath");
        String url = DB_URL_PREFIX + filePath;
        select(url);
    }

    /**
     * 传入地址=前缀+地址
     *
     * @param url 地址
     * @return 一个可以用的连接，失败时为null
     */
    public static Connection connection(String url){
        // Loading the driver class registers it with DriverManager before the connection is
        // requested. Either failure is printed and leaves the result null, which every caller here
        // checks before use.
        Connection connection = null;
        try {
            Class.forName(CLASS_NAME);
            connection = DriverManager.getConnection(url);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return connection;

    }

    /**
     * Closes the connection and returns true whether or not close threw. The argument must be
     * non-null, which is why each caller checks it first.
     */
    public static boolean releaseConnection(Connection connection) {
        try {
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 判断数据库是否存在：现实给文件是否存在。
     */
    public static boolean isDbExist() {
        // Tests the raw configured path rather than the JDBC URL, so the property must be a plain
        // file-system path, either absolute or relative to the working directory.
        String filePath = PropUtils.getValueByName("sqllite.filePath");

        System.out.println(filePath);
        File f = new File(filePath);
        return f.exists();
    }

    public static boolean isTableExist(String url,String tableName) {
        Connection connection = connection(url);
        if (connection == null) {
            return false;
        }
        try {
            // sqlite_master holds one row per schema object, so the count for a named table is 0
            // or 1. Only the string "1" yields true; a zero count, no row or a failed query all
            // yield false.
            PreparedStatement statement = connection.prepareStatement("SELECT count(*) as cnt FROM sqlite_master WHERE type='table' AND name=?");
            // Gives up after five seconds, for example while another connection holds a lock on
            // the file.
            statement.setQueryTimeout(5);
            statement.setString(1, tableName);
            ResultSet rs = statement.executeQuery();
            String cnt = null;
            while (rs.next()) {
                cnt = rs.getString("cnt");
            }
            if("1".equals(cnt)){
                return true;
            }else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }finally {
            if(connection!=null){
                releaseConnection(connection);
            }
        }
    }

    public static boolean select(String url) {
        Connection connection = connection(url);
        if (connection == null) {
            return false;
        }
        try {
            Statement statement = connection.createStatement();
            statement.setQueryTimeout(5);
            // Prints seven columns of at most ten errorlog rows. The table must already exist, or
            // the query throws and the method returns false.
            ResultSet rs = statement.executeQuery("SELECT * from errorlog limit 10");
            String cnt = null;
            while (rs.next()) {
                System.out.println(rs.getString("id"));
                System.out.println(rs.getString("out_trade_no"));
                System.out.println(rs.getString("trade_no"));
                System.out.println(rs.getString("req"));
                System.out.println(rs.getString("res"));
                System.out.println(rs.getString("gmt_create"));
                System.out.println(rs.getString("uploadFlag"));
            }
            if("1".equals(cnt)){
                return true;
            }else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }finally {
            if(connection!=null){
                releaseConnection(connection);
            }
        }
    }

    /**
     * 加载驱动，并且创建一个表。
     */
    public static boolean createTableErrorlog(String url) {
        Connection connection = connection(url);
        if (connection == null) {
            return false;
        }
        try {
            Statement statement = connection.createStatement();
            statement.setQueryTimeout(30);
            // The statement has no IF NOT EXISTS clause, so calling this when the table already
            // exists throws and returns false. The id column is filled by AUTOINCREMENT, and
            // SQLite does not enforce the VARCHAR lengths.
            return statement.execute("CREATE TABLE `errorlog` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "`out_trade_no` VARCHAR (32) NOT NULL," +
                    "`trade_no` VARCHAR (32) NOT NULL," +
                    "`store_id` VARCHAR (10) NOT NULL," +
                    "`pos_id` VARCHAR (5) NOT NULL," +
                    "`user_id` VARCHAR (20) NOT NULL," +
                    "`method_name` VARCHAR (50) NOT NULL," +
                    "`req` VARCHAR (5000) NOT NULL," +
                    "`res` VARCHAR (1000)," +
                    "`uploadFlag` CHAR (1)," +
                    "`gmt_create` datetime NOT NULL," +
                    "`gmt_update` datetime)");
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                releaseConnection(connection);
            }
        }

    }

    /**
     * 插入一条测试用的错误日志。
     *
     * @param url 地址
     */
    public static boolean insertLog(String url){
        Connection connection = connection(url);
        if (connection == null) {
            return false;
        }
        try {
            Statement statement = connection.createStatement();
            statement.setQueryTimeout(30);

            // Inserts by position, so the twelve values must follow the table's column order. NULL
            // lets SQLite assign id, followed by out_trade_no, trade_no, store_id, pos_id,
            // user_id, method_name, req, res, uploadFlag '0', and UTC timestamps for gmt_create
            // and gmt_update.
            return statement.execute("insert into errorlog values(NULL,'0199992018070912312312','0199992018070912312312','019999','01','019999','uploadgoodsdetail'," +
                    "'{\"store_id\":\"019999\",\"posid\":\"01\",\"userid\":\"99000000\",\"out_trade_no\":\"20112313123123121\",\"trade_no\":\"20112313123123121\",\"dt\":\"2018-07-23 16:47:20\",\"total_fee\":0.01,\"currency\":\"CNY\",\"dynamic_id\":\"899888418081614220300500050000500005\"}'," +
                    "'{\"store_id\":\"019999\",\"posid\":\"01\",\"userid\":\"99000000\",\"out_trade_no\":\"20112313123123121\",\"trade_no\":\"20112313123123121\",\"dt\":\"2018-07-23 16:47:20\",\"total_fee\":0.01,\"currency\":\"CNY\",\"dynamic_id\":\"899888418081614220300500050000500005\"}'," +
                    "'0',datetime(('now')),datetime(('now')))");
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null) {
                releaseConnection(connection);
            }
        }
    }


}
