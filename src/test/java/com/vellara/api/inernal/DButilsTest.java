/*
 * Drives DButils' static helpers in order on a database file under target: the errorlog table is
 * first absent, then created, then given a log row, which is read back by capturing what select
 * prints. A second test shows that a database which can't be opened is reported by a false return
 * value.
 */
package com.vellara.api.inernal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public class DButilsTest {

    @Test
    public void createCheckInsertAndSelect() throws Exception {
        File db = new File("target/dbutils-test.db");
        // Removing any file left by an earlier run makes the first isTableExist false; the result
        // of delete is ignored because the file may not exist.
        db.delete();
        String url = DButils.DB_URL_PREFIX + db.getPath();
        assertFalse(DButils.isTableExist(url, "errorlog"));
        DButils.createTableErrorlog(url);
        assertTrue(DButils.isTableExist(url, "errorlog"));
        DButils.insertLog(url);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // select prints rows instead of returning them, so System.out is swapped for a UTF-8
        // buffer and put back in finally even if select throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            DButils.select(url);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").startsWith("1\n0199992018070912312312\n"));
    }

    @Test
    public void aFileThatCannotBeOpenedGivesFalse() {
        String url = DButils.DB_URL_PREFIX + "target/no-such-dir/errorlog.db";
        assertFalse(DButils.insertLog(url));
        assertFalse(DButils.select(url));
    }
}
