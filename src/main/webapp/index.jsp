<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.util.PageUtil" %>
<%@ taglib prefix="p" uri="http://com.util/page" %>
<%
	List<String> rows = new ArrayList<String>();
	for (int i = 1; i <= 23; i++)
		rows.add("Row " + i);
	String currentPage = request.getParameter("page.currentPage"), pageSize = request.getParameter("page.pageSize");
	PageUtil pageUtil = new PageUtil(rows.size(), currentPage == null ? 1 : Integer.valueOf(currentPage), pageSize == null ? 5 : Integer.valueOf(pageSize));
%>
<!DOCTYPE html>
<html>
<head><title>Rows</title></head>
<body>
<ul>
<% for (String row : rows.subList(pageUtil.getOffset(), Math.min(rows.size(), pageUtil.getOffset() + pageUtil.getPageSize()))) { %>
	<li><%= row %></li>
<% } %>
</ul>
<p:pager totalCount="<%= pageUtil.getTotalCount() %>" currentPage="<%= pageUtil.getCurrentPage() %>" pageSize="<%= pageUtil.getPageSize() %>"
	pagerUrl='<%= "?page.currentPage=%d&page.pageSize=" + pageUtil.getPageSize() %>'/>
</body>
</html>
