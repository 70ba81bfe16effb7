/*
 * Integration tests for the post DAO, run against a live database. Every post uses one of two test
 * names. The helper ours drops rows under any other name, so existing data cannot skew the counts.
 * tearDown deletes both names after each test, so no test sees another's leftovers.
 */
package chapter11.dao;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

import chapter11.exception.DatabaseException;
import chapter11.tsubuyaki.TsubuyakiBean;

//db/setup.sql で用意した MariaDB の tsubuyaki データベースを使うテスト
public class TsubuyakiDAOTest {
	private static final String TARO = "テスト太郎";
	private static final String HANAKO = "テスト花子";

	private TsubuyakiDAO dao = new TsubuyakiDAO();

	@After
	public void tearDown() throws Exception {
		dao.deleteTsubuyaki(TARO);
		dao.deleteTsubuyaki(HANAKO);
	}

	private TsubuyakiBean post(String name, String text, String datetime) throws Exception {
		TsubuyakiBean bean = new TsubuyakiBean();
		bean.setName(name);
		bean.setTsubuyaki(text);
		bean.setDatetime(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(datetime));
		dao.setTsubuyaki(bean);
		return bean;
	}

	//テストで追加した名前のつぶやきだけを取り出す
	private ArrayList<TsubuyakiBean> ours(ArrayList<TsubuyakiBean> all) {
		ArrayList<TsubuyakiBean> list = new ArrayList<TsubuyakiBean>();
		for (TsubuyakiBean bean : all) {
			if (bean.getName().equals(TARO) || bean.getName().equals(HANAKO)) list.add(bean);
		}
		return list;
	}

	private void assertPost(TsubuyakiBean expected, TsubuyakiBean actual) {
		assertEquals(expected.getName(), actual.getName());
		assertEquals(expected.getTsubuyaki(), actual.getTsubuyaki());
		// Compares instants in milliseconds rather than Date objects, so the check still holds if
		// the DAO returns a Date subclass for the same moment.
		assertEquals(expected.getDatetime().getTime(), actual.getDatetime().getTime());
	}

	@Test
	public void storesReadsAndDeletesPosts() throws Exception {
		TsubuyakiBean morning = post(TARO, "おはようございます", "2026/12/01 09:15:30");
		TsubuyakiBean afternoon = post(HANAKO, "午後もがんばろう", "2026/12/01 14:05:00");

		ArrayList<TsubuyakiBean> all = ours(dao.getTsubuyakiArray().getTsubuyakiArray());
		assertEquals(2, all.size());
		// The afternoon post is expected before the morning one, so the full list must come back
		// newest first.
		assertPost(afternoon, all.get(0));
		assertPost(morning, all.get(1));

		ArrayList<TsubuyakiBean> taro = dao.getPersonTsubuyakiArray(TARO).getTsubuyakiArray();
		assertEquals(1, taro.size());
		assertPost(morning, taro.get(0));

		dao.deleteTsubuyaki(TARO);
		// After one name is deleted, that name's list must be empty while the other name's single
		// post survives.
		assertTrue(dao.getPersonTsubuyakiArray(TARO).getTsubuyakiArray().isEmpty());
		assertEquals(1, dao.getPersonTsubuyakiArray(HANAKO).getTsubuyakiArray().size());
	}

	@Test
	public void refusedStatementBecomesDatabaseException() throws Exception {
		try {
			// The database is expected to refuse a null name, and the DAO must wrap that failure
			// in DatabaseException with the original cause kept.
			post(null, "名前のないつぶやき", "2026/12/01 10:00:00");
			fail();
		} catch (DatabaseException e) {
			assertNotNull(e.getCause());
		}
	}
}
