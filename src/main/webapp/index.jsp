<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.util.PageUtil" %>
<%@ taglib prefix="p" uri="http://com.util/page" %>
<%
	List<String> rows = new ArrayList<String>();
	for (int i = 1; i <= 23; i++)
		rows.add("Row " + i);
	String currentPage = request.getParameter("page.currentPage"), pageSize = request.getParameter("page.pageSize");
	PageUtil pageUtil = new PageUtil(rows.size(), currentPage == null ? 1 : Integer.valueOf(currentPage), pageSize == null ? 5 : Integer.valueOf(pageSize));
	pageContext.setAttribute("pageUtil", pageUtil);
%>
<!DOCTYPE html>
<html>
<head><title>Rows</title><script src="webjars/jquery/3.7.1/jquery.min.js"></script></head>
<body>
<ul>
<% for (String row : rows.subList(pageUtil.getOffset(), Math.min(rows.size(), pageUtil.getOffset() + pageUtil.getPageSize()))) { %>
	<li><%= row %></li>
<% } %>
</ul>
<p:pager totalCount="${pageUtil.totalCount}" currentPage="${pageUtil.currentPage}" pageSize="${pageUtil.pageSize}"
	pagerUrl="?page.currentPage=%d&page.pageSize=${pageUtil.pageSize}"/>
<form id="searchForm" method="get">
	<input type="text" name="keyword"/> <input type="text" name="other"/>
	<p:pager totalCount="${pageUtil.totalCount}" currentPage="${pageUtil.currentPage}" pageSize="${pageUtil.pageSize}"
		pagerForm="searchForm" name="page" includes="keyword" seaJS="0"/>
</form>
</body>
</html>
