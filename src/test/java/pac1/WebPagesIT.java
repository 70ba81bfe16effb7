/*
 * End-to-end tests that send real HTTP requests to the running web application. connect adds an
 * optional Cookie header. body requires status 200 and reads the UTF-8 text. cookies indexes
 * Set-Cookie headers by name so tests can check them or send them back. The tests cover a
 * per-session guessing game, a cookie visit counter, registration and clearing cookies.
 */
package pac1;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

//mvn verify で jetty:start したアプリケーションに HTTP でアクセスするテスト
public class WebPagesIT {
	private static final String BASE = "http://localhost:8080/rensyu4_1/";

	private HttpURLConnection connect(String path, String cookie) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(BASE + path).openConnection();
		if (cookie != null) con.setRequestProperty("Cookie", cookie);
		return con;
	}

	private String body(HttpURLConnection con) throws Exception {
		assertEquals(200, con.getResponseCode());
		return new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	//応答の Set-Cookie ヘッダーをクッキー名ごとに取り出す（例: cookiecnt → cookiecnt=3; ...; Max-Age=30）
	private Map<String, String> cookies(HttpURLConnection con) {
		Map<String, String> map = new HashMap<String, String>();
		List<String> headers = con.getHeaderFields().get("Set-Cookie");
		if (headers != null) {
			for (String header : headers) {
				// The key is the text before the first equals sign. A later header with the same
				// name replaces an earlier one.
				map.put(header.substring(0, header.indexOf('=')), header);
			}
		}
		return map;
	}

	@Test
	public void kazuateGame() throws Exception {
		String start = body(connect("kazuate.html", null));
		assertTrue(start.contains("action=\"KazuateServlet\""));
		assertTrue(start.contains("name=\"kazu\""));

		//ゲームはセッションごと：別の訪問者の途中のゲームに影響されない
		HttpURLConnection con = connect("KazuateServlet?kazu=0", null);
		assertTrue(body(con).contains("1回目　あなたが選んだ数：0"));
		// Keeps only the name=value part, dropping attributes such as Path, so it can be sent back
		// as a Cookie header.
		String session = cookies(con).get("JSESSIONID").split(";")[0];
		boolean hit = false;
		// Guess 0 was turn 1, so guess kazu must be turn kazu+1; for example, guess 3 must show
		// 4回目. A cookieless request must still show 1回目, which proves a new visitor starts a
		// separate game.
		for (int kazu = 1; kazu <= 9 && !hit; kazu++) {
			assertTrue(body(connect("KazuateServlet?kazu=" + kazu, null)).contains("1回目"));
			String page = body(connect("KazuateServlet?kazu=" + kazu, session));
			assertTrue(page.contains((kazu + 1) + "回目　あなたが選んだ数：" + kazu));
			hit = page.contains("結果は、当たり");
		}
		assertTrue(hit);
		// After a hit, the same session is expected to start again at turn 1.
		assertTrue(body(connect("KazuateServlet?kazu=1", session)).contains("1回目"));
	}

	@Test
	public void visitCounter() throws Exception {
		String first = body(connect("ReadCookieServlet", null));
		assertTrue(first.contains("初めての訪問"));
		assertTrue(first.contains("<a href=\"/rensyu4_1/cookieinfo.jsp\">"));

		// The sent count of 2 must become the third visit and be stored as 3 for 30 seconds, with
		// the name's angle brackets escaped.
		HttpURLConnection con = connect("ReadCookieServlet", "myname=<b>Taro; cookiecnt=2");
		String page = body(con);
		assertTrue(page.contains("&lt;b&gt;Taroさん"));
		assertTrue(page.contains("3回目"));
		assertFalse(page.contains("初めての訪問"));
		String cnt = cookies(con).get("cookiecnt");
		assertTrue(cnt.startsWith("cookiecnt=3;"));
		assertTrue(cnt.endsWith("Max-Age=30"));
	}

	@Test
	public void registration() throws Exception {
		HttpURLConnection con = connect("cookieinfo.jsp", null);
		// Writing a body with output enabled makes HttpURLConnection send these form fields as a
		// POST.
		con.setDoOutput(true);
		try (OutputStream out = con.getOutputStream()) {
			out.write("myno=7&myname=Hanako&mymail=hanako@example.com".getBytes(StandardCharsets.UTF_8));
		}
		assertTrue(body(con).contains("登録しました"));
		Map<String, String> set = cookies(con);
		assertEquals("myno=7", set.get("myno"));
		assertEquals("mymail=hanako@example.com", set.get("mymail"));
		assertEquals("cookiecnt=1", set.get("cookiecnt"));

		// Sends the returned cookies back; cookiecnt=1 must become the second visit.
		String page = body(connect("ReadCookieServlet", set.get("myname") + "; " + set.get("cookiecnt")));
		assertTrue(page.contains("Hanakoさん"));
		assertTrue(page.contains("2回目"));
	}

	@Test
	public void clearCookie() throws Exception {
		HttpURLConnection con = connect("ClearCookie", null);
		assertTrue(body(con).contains("クッキー情報は削除しました"));
		Map<String, String> set = cookies(con);
		for (String name : new String[] { "myno", "myname", "mymail", "cookiecnt" }) {
			// Each cookie must come back empty with Max-Age=0, so the browser discards it.
			assertTrue(set.get(name).startsWith(name + "=;"));
			assertTrue(set.get(name).endsWith("Max-Age=0"));
		}
	}
}
