<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html><head><title>My情報の登録</title></head><body>
<h2>My情報の登録</h2>
<%
	request.setCharacterEncoding("UTF-8");
	if ("POST".equals(request.getMethod())) {
		//myno, myname, mymail と訪問回数 cookiecnt をクッキーに保存（ClearCookie が削除する４つ）
		response.addCookie(new Cookie("myno", request.getParameter("myno")));
		response.addCookie(new Cookie("myname", request.getParameter("myname")));
		response.addCookie(new Cookie("mymail", request.getParameter("mymail")));
		response.addCookie(new Cookie("cookiecnt", "1"));
%>
My情報をクッキーに登録しました<p>
<a href="ReadCookieServlet">クッキー情報を見る</a>
<% } else { %>
<form method="post" action="cookieinfo.jsp">
番号：<input type="text" name="myno"><br>
名前：<input type="text" name="myname"><br>
メール：<input type="text" name="mymail"><br>
<input type="submit" value="登録">
</form>
<% } %>
</body></html>
