/*
 * Servlet that greets a returning visitor from cookies. It prints the stored name and a visit
 * count, then sends the count back increased by one with a 30-second lifetime. When no count
 * cookie arrives, it shows a first-visit message with a link to a registration page. Cookie values
 * are HTML-escaped before they are written into the page.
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
 * Servlet implementation class ReadCookieServlet
 */
@WebServlet("/ReadCookieServlet")
public class ReadCookieServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		
		response.setContentType("text/html;charset=\"utf-8\"");
		
		PrintWriter out = response.getWriter();

		// Becomes false only when a cookiecnt cookie is found, so a name cookie alone still counts
		// as a first visit.
		boolean firstVisit = true;

		
		out.println("<html><head><title>クッキー情報</title></head><body>");
		out.println("<h2>クッキー情報</h2>");
		
		// The servlet API returns null here, not an empty array, when the request carries no
		// cookies.
		Cookie[] cookies = request.getCookies(); //はじめはなにもない
		
		if( cookies != null){ //クッキーがあったら
			                  //クッキーを一つずつ取り出して処理する
			
			//拡張for文
			for( Cookie cook: cookies ) {
				
				// The name is printed in the order cookies arrive, so it can appear after the
				// count line.
				if( cook.getName().equals("myname") ){ // mynameがあったら
					
					out.println(escapeHtml(cook.getValue()) + "さん<p>") ;					
				}
				
				if( cook.getName().equals("cookiecnt") ){ // cookiecntがあったら
					
					// For example, a stored 2 becomes 3 and the page says it is the third visit.
					int intcnt;
					try {
						intcnt = Integer.parseInt(cook.getValue()) + 1 ;
					} catch (NumberFormatException e) {
						continue; //数でないcookiecntは無いものとして扱う（初めての訪問）
					}
					String strcnt = Integer.toString(intcnt);

					out.println("こんにちは" + strcnt + "回目の訪問ですね<p>") ;	
					
					//クッキー出力を、短時間のみ残るようにする
					Cookie cookcnt = new Cookie("cookiecnt",strcnt );
					// The updated cookie is kept for only 30 seconds, so after that the next visit
					// counts as a first visit again.
					cookcnt.setMaxAge(30);  // 30秒間だけ有効に
					response.addCookie(cookcnt);	
					
					firstVisit = false;
				}
			}
		}
		
		if(firstVisit){
			out.println("初めての訪問ですね。<p>");
			// A fixed path in this web application, not built from request data.
			String cookieInfoUrl = "/rensyu4_1/cookieinfo.jsp";
			out.println("My情報を登録しましょう<p>");
			out.println("<a href=\"" + cookieInfoUrl + "\">登録</a>");
		}
		
		out.println("</body></html>");
	}

	//HTMLに出力する値の特殊文字をエスケープする
	private static String escapeHtml(String value){
		// For a null value this returns the four-letter string null, so the page shows that text.
		if (value == null) return String.valueOf(value);
		StringBuilder sb = new StringBuilder();
		// For example, <b> becomes &lt;b&gt;, so a cookie value cannot add tags to the page.
		for (char c : value.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
