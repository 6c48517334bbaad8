/*
 * Implements a JSP custom tag that writes a pager's HTML into the page output when its end tag is
 * reached. The attribute setters clamp the numbers to at least 0 or 1 and turn null strings into
 * empty ones. doEndTag first requires pagerForm or pagerUrl to be set, and pagerForm wins by
 * blanking pagerUrl. It then picks the link base URL, wraps the count, page and size in a
 * PageUtil, and prints the markup that PageTagUtil.getTools3 returns.
 */
package com.util;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * @类功能说明： 分页标签类
 */
public class PageTag extends TagSupport{
	
	private static final long serialVersionUID = 7242423813230124088L;
	private Integer totalCount = 0; //总记录数
	private Integer currentPage = 1; //当前页
	private Integer pageSize = 1; //页记录数
	/**
	 * Read back through getName with a trailing dot appended, so "orders" becomes "orders." and a
	 * blank value becomes "".
	 */
	private String name = ""; //app的请求名称
	private String includes = ""; 
	private String pagerForm = ""; //pagination.js所在的表单ID
	/**
	 * A value of 0 selects the pagination1.js template; any other value selects pagination2.js.
	 */
	private Integer seaJS = 0;   //Sea JS类型
	/**
	 * When non-empty, this is used as a String.format pattern that receives each page number.
	 */
	private String pagerUrl; //传入的列表页面URL地址
	public Integer getTotalCount() {
		return (totalCount == null || totalCount < 0) ? 0 : totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = (totalCount == null || totalCount < 0) ? 0 : totalCount;
	}
	public Integer getCurrentPage() {
		return (currentPage == null || currentPage < 1) ? 1 : currentPage;
	}
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = (currentPage == null || currentPage < 1) ? 1 : currentPage;
	}
	public Integer getPageSize() {
		return (pageSize == null || pageSize < 1) ? 1 : pageSize;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = (pageSize == null || pageSize < 1) ? 1 : pageSize;
	}
	public void setIncludes(String includes) {
		this.includes = (includes == null) ? "" : includes;
	}
	public String getIncludes() {
		return (includes == null) ? "" : includes;
	}
	public String getName() {
		return (name == null || name.trim().length()<=0) ? "" : (name + ".");
	}
	public void setName(String name) {
		this.name = (name == null) ? "" : name;
	}
	@Override
	public String toString() {
		return "PageTag [totalCount=" + totalCount + ", currentPage=" + currentPage + ", pageSize=" + pageSize
				+ ", name=" + name + ", includes=" + includes + "]";
	}
	public String getPagerForm() {
		return (pagerForm == null) ? "" : pagerForm;
	}
	public void setPagerForm(String pagerForm) {
		this.pagerForm = (pagerForm == null) ? "" : pagerForm;
	}
	public Integer getSeaJS() {
		return (seaJS == null) ? 0 : seaJS;
	}
	public void setSeaJS(Integer seaJS) {
		// Unlike the other setters, null is stored as is; getSeaJS maps it to 0 on read.
		this.seaJS = seaJS;
	}	
	public String getPagerUrl() {
		return (pagerUrl == null) ? "" : pagerUrl;
	}
	public void setPagerUrl(String pagerUrl) {
		this.pagerUrl = pagerUrl;
	}
	
	//检测属性信息
	private boolean checkParam(){	
		if(getPagerForm() != null && getPagerForm().length()>0){
			//如果设置了pagerForm属性，就置空pagerUrl属性，相当于pagerForm优先级高
			setPagerUrl("");
			return true;
		}else if(getPagerUrl() != null && getPagerUrl().length()>0){
			return true;
		}else{
			return false;
		}
	}	
	
	@Override
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
		try {
			// Only one of the two attributes needs to be set; with neither set, the exception
			// below is wrapped in a JspException.
			if (!checkParam())
				throw new RuntimeException("属性设置错误:pagerForm和pagerUrl属性必须有一个不能为空");
			String url = "";
			if(getPagerUrl() != null && getPagerUrl().length()>0){
				url = getPagerUrl(); //以TAG标签的URL地址为准
			}else{
				// This is the standard servlet forward attribute, which holds the URI the client
				// originally requested.
				url = (String)pageContext.getRequest().getAttribute("javax.servlet.forward.request_uri");
			}
			// getPagerUrl() is "" whenever pagerForm was given, which makes PageTagUtil use url as
			// is for every link instead of formatting it.
			PageTagUtil pageTagUtil = new PageTagUtil(new PageUtil(this.totalCount, this.currentPage, this.pageSize), getPagerUrl(), getPagerForm(), getIncludes(), getSeaJS(), getName());
			out.print(pageTagUtil.getTools3(url));
		} catch (Exception e) {
			throw new JspException(e.getMessage(), e);
		}
		return super.doEndTag();
	}		
	
}
