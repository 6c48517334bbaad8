/*
 * Builds the pager markup for PageTag. getTools3 makes a random CSS class name, gets the link
 * block from getTools2 inside a div of that class, and, when a form ID is given, appends a
 * classpath script template filled in by String.format. Every page number comes from the shared
 * PageUtil, so the clamping of current and next pages happens there. Each href is built from the
 * url argument, formatted with the page number only when pagerUrl is non-empty, and passes through
 * escapeAttr before going into a single-quoted attribute.
 */
package com.util;

import java.io.DataInputStream;
import java.util.UUID;

public class PageTagUtil {
	
	private PageUtil pageUtil;
	private String pagerUrl;
	private String name = ""; 
	private String includes = ""; 
	private String pagerForm = ""; 
	private Integer seaJS = 0; 
	
	public PageTagUtil(PageUtil pageUtil, String pagerUrl, String pagerForm, String includes, Integer seaJS, String name) {
		super();
		this.pageUtil = pageUtil;
		this.pagerUrl = pagerUrl;
		this.pagerForm = pagerForm;
		this.includes = includes;
		this.seaJS = seaJS;
		this.name = name;
	}	
	
	/**
	 * With no records getTotalPage is 0, so only the empty div with the given class is returned.
	 * Otherwise the record count, first and previous links, a window of up to five page numbers,
	 * next and last links, and a "current/total" label are emitted.
	 */
	public String getTools2(String url, String uuid){
		String tmpUrl = url;
		StringBuffer str = new StringBuffer("");
		str.append(String.format("<div class='%s'>", uuid));
		if (getPageUtil().getTotalPage() >= 1) {
			str.append(String.format("<span>共%d条记录</span>", getPageUtil().getTotalCount()));
	        if (getPageUtil().getCurrentPage() == 1){
			    str.append("<span class='disabled'>首页</span>"); 
			    str.append("<span class='disabled'>前一页</span>"); 
	        }else{
	        	// For example, a pagerUrl of "list?p=%d" gives "list?p=1". Without a pagerUrl
	        	// every link has the same href, and the page number appears only in its title
	        	// attribute.
	        	tmpUrl = (getPagerUrl() != null && getPagerUrl().length() > 0) ? String.format(url, getPageUtil().getFirstPage()) : url;
	        	str.append(String.format("<a href='%s' title='%d'>首页</a>", escapeAttr(tmpUrl), getPageUtil().getFirstPage())); 
	        	tmpUrl = (getPagerUrl() != null && getPagerUrl().length() > 0) ? String.format(url, getPageUtil().getPrevPage()) : url;
	        	str.append(String.format("<a href='%s' title='%d'>前一页</a>",   escapeAttr(tmpUrl), getPageUtil().getPrevPage())); 
	        }
	        // The window is five pages centred on the current page, shifted at the ends. For
	        // example, with 10 pages, page 1 shows 1..5, page 5 shows 3..7, and page 9 (since 9 >
	        // 8) shows 6..10.
	        int start = 1, end = 1;
	        if (getPageUtil().getTotalPage() <= 5){
	        	start = getPageUtil().getFirstPage(); end = getPageUtil().getLastPage(); 
	        }else if (getPageUtil().getCurrentPage() <= 2){
	        	start = getPageUtil().getFirstPage();   end = 5; 
	        }else if (getPageUtil().getCurrentPage() > (getPageUtil().getTotalPage() - 2)){
	        	start = getPageUtil().getLastPage() - 4; end = getPageUtil().getLastPage(); 
	        }else if (getPageUtil().getCurrentPage() > 2 && getPageUtil().getCurrentPage() <= getPageUtil().getTotalPage()){
	        	start = getPageUtil().getCurrentPage() - 2;	end = getPageUtil().getCurrentPage() + 2; 
	        }	
	        for (int i = start; i <= end; i++) {
				if (getPageUtil().getCurrentPage() == i) {
					str.append(String.format("<span class='current' title='%d'>%d</span>", 		  i, i));
				} else {									
					tmpUrl = (getPagerUrl() != null && getPagerUrl().length() > 0) ? String.format(url, i) : url;
					str.append(String.format("<a href='%s' title='%d'>%d</a>",  escapeAttr(tmpUrl), i, i));
				}
			}
			// intValue is needed here because == on two Integer objects compares references, and
			// that fails for values outside the boxed cache.
			if (getPageUtil().getCurrentPage().intValue() == getPageUtil().getTotalPage().intValue()){
				str.append("<span class='disabled'>后一页</span>"); 
				str.append("<span class='disabled'>末页</span>"); 
			}else{
	        	tmpUrl = (getPagerUrl() != null && getPagerUrl().length() > 0) ? String.format(url, getPageUtil().getNextPage()) : url;
	        	str.append(String.format("<a href='%s' title='%d'>后一页</a>",  escapeAttr(tmpUrl), getPageUtil().getNextPage())); 
	        	tmpUrl = (getPagerUrl() != null && getPagerUrl().length() > 0) ? String.format(url, getPageUtil().getLastPage()) : url;
			    str.append(String.format("<a href='%s' title='%d'>末页</a>",    escapeAttr(tmpUrl), getPageUtil().getLastPage())); 
			}
			str.append(String.format("<span>当前[%d/%d]页</span>", getPageUtil().getCurrentPage(), getPageUtil().getTotalPage())); 
		}
		str.append("</div>");
		return str.toString();
	}
	
	/**
	 * Escapes the five HTML-sensitive characters and turns null into "". The single quote matters
	 * most, because the hrefs are written inside single-quoted attributes.
	 */
	private static String escapeAttr(String value) {
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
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
	
	/**
	 * <br>说明：根据模板动态加载生成JS
	 */
	public String getTools3(String url){
		StringBuffer str = new StringBuffer("");
		// The "A" prefix makes the 32 uppercase hex digits a class name that starts with a letter,
		// so the script can select its own div.
		String uuid = "A" + UUID.randomUUID().toString().replace("-", "").toUpperCase();
		str.append(getTools2(url, uuid));
		if(getPagerForm() != null && getPagerForm().length()>0){
			String jsStr = "";
			if(getSeaJS() == 0)
				jsStr = readScriptFile("pagination1.js");
			else
				jsStr = readScriptFile("pagination2.js");
			// The template must take its seven placeholders in this order: div class, form ID,
			// name, page size, name again, form ID again, includes.
			jsStr = String.format(jsStr, uuid, getPagerForm(), getName(), getPageUtil().getPageSize(), getName(), getPagerForm(), getIncludes());
			str.append(jsStr);
		}
		
		return str.toString();
	}
	
	/**
	 * <br>说明：通过输入流读取JS文件
	 */
	public String readScriptFile(String fileName) {
		byte[] buf = null;
		// The bare file name is resolved from the root of the classpath. Any failure is printed
		// and not rethrown.
		try (DataInputStream in = new DataInputStream(getClass().getClassLoader().getResourceAsStream(fileName))) {
			buf = new byte[in.available()];
			// 读入流，保存在byte数组
			in.readFully(buf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The bytes are decoded with the platform default charset.
		return new String(buf);
	}
	
	public PageUtil getPageUtil() {
		return pageUtil;
	}
	public void setPageUtil(PageUtil pageUtil) {
		this.pageUtil = pageUtil;
	}
	public String getPagerUrl() {
		return pagerUrl;
	}
	public void setPagerUrl(String pagerUrl) {
		this.pagerUrl = pagerUrl;
	}
	public String getPagerForm() {
		return pagerForm;
	}
	public void setPagerForm(String pagerForm) {
		this.pagerForm = pagerForm;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIncludes() {
		return includes;
	}
	public void setIncludes(String includes) {
		this.includes = includes;
	}
	public Integer getSeaJS() {
		return seaJS;
	}
	public void setSeaJS(Integer seaJS) {
		this.seaJS = seaJS;
	}

}
