/*
 * Number guessing game served over GET. The target number and the try count are kept in each
 * visitor's session, so every visitor plays their own game. A try count of zero starts a new game
 * with a new target, and a correct guess sets it back to zero.
 */
package pac1;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Servlet implementation class KazuateServlet
 */
@WebServlet("/KazuateServlet")
public class KazuateServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		//　正解の数と回数は訪問者ごとにセッションに保存する（新しいセッションでは回数0）
		HttpSession session = request.getSession();
		int kaisu = session.getAttribute("kaisu") == null ? 0 : (Integer)session.getAttribute("kaisu");
		int targetKazu = kaisu == 0 ? 0 : (Integer)session.getAttribute("targetKazu");
		
		//　回数が0（新しいゲームの開始）の場合は
		//　１から９までの乱数発生
		if( kaisu == 0 ) {
			// Math.random gives a value from 0 up to but not including 1, so the result lies in 1
			// to 9; for example, 0.95 times 9 is 8.55, which becomes 8, plus 1 gives 9.
			targetKazu = (int)(Math.random() * 9)+1;
		}
		kaisu ++;
			
		String kazu_s  = request.getParameter("kazu");
		// The kazu parameter must hold a decimal integer; if it is missing or not a number,
		// parseInt throws before the session is updated, so the try count stays as it was.
		int enteredKazu = Integer.parseInt(kazu_s);
		session.setAttribute("targetKazu", targetKazu);
		session.setAttribute("kaisu", kaisu);
		
		String kekka = "はずれ～！";
		
		if( enteredKazu == targetKazu ) {
			kekka = "当たり";
		}
			
		response.setContentType("text/html;charset=\"utf-8\"");
		PrintWriter out = response.getWriter();
		out.println("<html>");
		out.println("<head>");
		out.println("<title>数当てゲーム結果</title>");
		out.println("</head>");
		out.println("<body>");
		out.println("<h1>数当てゲーム結果</h1>");
			
		out.println(kaisu + "回目　あなたが選んだ数：" + enteredKazu + "<br>");
		out.println("<br>");
		out.println("結果は、" + kekka);
		out.println("<p><a href=\"kazuate.html\">もう一度やる</a>");
		out.println("</body></html>");

		// The reset comes after the page is written, so the winning try number is still shown.
		if( enteredKazu == targetKazu ) {
			//　回数を初期化して次のゲームに備える
			session.setAttribute("kaisu", 0);
		}
	}
}
