/*
 * Unit tests for PageTagUtil's pager HTML, built over PageUtil with ten rows per page. URL mode
 * (getTools2) is tested for the five-page window around the current page, the disabled links at
 * either end, HTML escaping of the URL template, and the empty div when there are no rows. Form
 * mode (getTools3) is tested for the generated script, with and without SeaJS.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class PageTagUtilTest {

	private static String urlPager(int totalCount, int currentPage, String url) {
		// The %d in the URL template becomes each page number, and "P" becomes the class of the
		// wrapping div. The other constructor arguments are left empty or zero.
		return new PageTagUtil(new PageUtil(totalCount, currentPage, 10), url, "", "", 0, "").getTools2(url, "P");
	}

	/** The page numbers that the pager lists, the current one among them. */
	private static List<String> window(String html) {
		List<String> pages = new ArrayList<String>();
		// This pattern matches only entries whose text is a page number. The current span and the
		// numbered links both end in title='n'>n<, but text links such as 前一页 do not.
		Matcher m = Pattern.compile("title='(\\d+)'>(\\d+)<").matcher(html);
		while (m.find())
			pages.add(m.group(2));
		return pages;
	}

	@Test
	public void showsFivePagesAroundTheCurrentOne() {
		assertEquals("[1, 2, 3, 4, 5]", window(urlPager(100, 2, "?p=%d")).toString());
		// With ten pages and page 6 current, the window spans two pages before and two after, from
		// 4 to 8.
		assertEquals("[4, 5, 6, 7, 8]", window(urlPager(100, 6, "?p=%d")).toString());
		// Near the end the window shifts back so it still spans five pages: page 9 of 10 gives 6
		// to 10.
		assertEquals("[6, 7, 8, 9, 10]", window(urlPager(100, 9, "?p=%d")).toString());
		// 30 rows at ten per page make only three pages, so the window holds fewer than five.
		assertEquals("[1, 2, 3]", window(urlPager(30, 3, "?p=%d")).toString());
	}

	@Test
	public void disablesTheLinksThatLeadNowhere() {
		String first = urlPager(100, 1, "?p=%d"), last = urlPager(100, 10, "?p=%d");
		assertTrue(first.contains("<span class='disabled'>首页</span><span class='disabled'>前一页</span>"));
		assertTrue(first.contains("<a href='?p=2' title='2'>后一页</a><a href='?p=10' title='10'>末页</a>"));
		assertTrue(last.contains("<a href='?p=1' title='1'>首页</a><a href='?p=9' title='9'>前一页</a>"));
		assertTrue(last.contains("<span class='disabled'>后一页</span><span class='disabled'>末页</span>"));
		assertTrue(last.contains("<span class='current' title='10'>10</span>"));
	}

	@Test
	public void escapesTheUrlInTheLinks() {
		String html = urlPager(30, 1, "?q=it's&p=%d");
		// Inside the single-quoted href, the apostrophe becomes &#39; and the ampersand becomes
		// &amp;.
		assertTrue(html.contains("href='?q=it&#39;s&amp;p=2'"));
		assertFalse(html.contains("it's"));
	}

	@Test
	public void noRecordsGiveTheEmptyDiv() {
		assertEquals("<div class='P'></div>", urlPager(0, 1, "?p=%d"));
	}

	@Test
	public void formModeFillsTheTemplateThatSeaJSPicks() {
		for (int seaJS = 0; seaJS <= 1; seaJS++) {
			String html = new PageTagUtil(new PageUtil(30, 2, 10), "", "listForm", "a,b", seaJS, "page.").getTools3("/list");
			// The div's class is A followed by 32 uppercase hex digits. The script selects that
			// same class, which ties it to this pager's markup.
			Matcher div = Pattern.compile("<div class='(A[0-9A-F]{32})'>").matcher(html);
			assertTrue(div.find());
			assertTrue(html.contains("$('div." + div.group(1) + "')"));
			assertTrue(html.contains("<a href='/list' title='3'>3</a>"));
			assertTrue(html.contains("$('#listForm')"));
			assertTrue(html.contains("put($(this).attr('title'), 'page.currentPage');"));
			assertTrue(html.contains("put('10', 'page.pageSize');"));
			assertTrue(html.contains("includes = 'a,b'"));
			// Only seaJS 1 wraps the script in seajs.use('jquery', ...).
			assertEquals(seaJS == 1, html.contains("seajs.use('jquery', function ($) {"));
		}
	}
}
