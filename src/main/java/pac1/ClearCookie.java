/*
 * Servlet that deletes four cookies on a GET request and returns a short HTML page saying so. Each
 * cookie is deleted by sending back a cookie with the same name, an empty value and a maximum age
 * of zero, which tells the browser to discard its stored copy.
 */
package pac1;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ClearCookie
 */
@WebServlet("/ClearCookie")
public class ClearCookie extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/**
	 * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		// Must be set before getWriter so the writer uses UTF-8 for the Japanese text.
		response.setContentType("text/html;charset=\"utf-8\"");
		
		// Headers and cookies are added before any body text is written, so they still reach the
		// response.
		PrintWriter out = response.getWriter();

		//myno, myname, mymail, cookiecntのクッキーを削除
		Cookie cookmyno = new Cookie("myno","");
		cookmyno.setMaxAge(0); //有効期限を0とすると削除される
		response.addCookie(cookmyno);
		
		// The same steps are repeated for each name; a cookie set with a different path or domain
		// would not match and would stay.
		Cookie cookmyname = new Cookie("myname","");
		cookmyname.setMaxAge(0);
		response.addCookie(cookmyname);
		
		Cookie cookemail = new Cookie("mymail","");
		cookemail.setMaxAge(0);
		response.addCookie(cookemail);
		
		Cookie cookcnt = new Cookie("cookiecnt","");
		cookcnt.setMaxAge(0);
		response.addCookie(cookcnt);
			
		// The page is written the same way whether or not the cookies existed.
		out.println("<html><head><title>クッキーリセット情報</title></head><body>");
		out.println("<h2>クッキー情報</h2>");
		
		out.println("クッキー情報は削除しました<p>");
		

		out.println("</body></html>");
	}

}
