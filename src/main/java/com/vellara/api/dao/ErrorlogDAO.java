/*
 * Writes one error-log row per call into the SQLite errorlog table. It opens a fresh connection
 * from DButils for each insert and closes it afterwards. The database URL is built once, when the
 * class loads, from the configured file path, so a changed property takes effect only after a
 * restart.
 */
package com.vellara.api.dao;

import com.vellara.api.dao.model.ErrorlogVO;
import com.vellara.api.inernal.DButils;
import com.vellara.api.inernal.PropUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class ErrorlogDAO {
    private static Logger logger=Logger.getLogger(ErrorlogDAO.class);
    private static String filePath = PropUtils.getValueByName("sqllite.filePath");

    /**
     * Resolved at class load by joining the JDBC prefix and the configured path, e.g. a path of
     * data/pos.db gives jdbc:sqlite:data/pos.db.
     */
    public static String url = DButils.DB_URL_PREFIX + filePath;

    /**
     * Returns true only when executeUpdate reports at least one inserted row. A null connection, a
     * zero count or a SQLException all yield false, and in the exception case only the value
     * object is logged, not the exception itself.
     */
    public boolean insertErrorlog(ErrorlogVO vo){
        Connection connection=null;
        try {
            connection= DButils.connection(url);
            if (connection == null) {
                return false;
            }
            // gmt_create comes from SQLite datetime('now'), which is UTC. The nine setString
            // calls below must follow the column order listed here.
            String sql="insert into errorlog(trade_no,store_id,pos_id,user_id,method_name,req,res,uploadFlag,out_trade_no,gmt_create) values(?,?,?,?,?,?,?,?,?,datetime(('now')))";
            PreparedStatement prepareStatement = connection.prepareStatement(sql);
            prepareStatement.setString(1,vo.getTrade_no());
            prepareStatement.setString(2,vo.getStore_id());
            prepareStatement.setString(3,vo.getPos_id());
            prepareStatement.setString(4,vo.getUser_id());
            prepareStatement.setString(5,vo.getMethod_name());
            prepareStatement.setString(6,vo.getReq());
            prepareStatement.setString(7,vo.getRes());
            prepareStatement.setString(8,vo.getUploadFlag());
            prepareStatement.setString(9,vo.getOut_trade_no());
            int i = prepareStatement.executeUpdate();
            if (i>0){
                logger.info("插入成功:"+vo.toString());
            }else {
                logger.info("插入失败:"+vo.toString());

            }
            return i>0;

        } catch (SQLException e) {
            logger.error("插入异常:"+vo.toString());
        }finally {
            // Runs on every exit path, so the connection opened above is closed whether the insert
            // succeeded, failed or threw.
            if(connection!=null){
                DButils.releaseConnection(connection);
            }
        }
        return false;
    }
}
