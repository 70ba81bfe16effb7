/*
 * Checks that DAOBase opens a JDBC connection that is valid within five seconds, then closes it.
 */
package chapter8.dao;

import static org.junit.Assert.*;

import org.junit.Test;

//db/setup.sql で用意した sampledb に接続するテスト
public class DAOBaseTest {

	@Test
	public void opensAndClosesConnection() throws Exception {
		DAOBase dao = new DAOBase();
		dao.open();
		assertTrue(dao.con.isValid(5));
		dao.close(null);
		assertTrue(dao.con.isClosed());
	}
}
