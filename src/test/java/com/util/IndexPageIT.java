/*
 * Integration tests that fetch index.jsp from a running Jetty and check the pager markup in both
 * of its modes. The first test reads the raw response for a URL that carries page.currentPage,
 * then checks the record count, the rows shown and the link targets. The second fills the search
 * form in an HtmlUnit client and clicks a page link, then checks the submitted query and the rows
 * returned. Both tests expect the page to list 23 rows, five per page.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Scanner;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlAnchor;
import org.htmlunit.html.HtmlForm;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/**
 * Runs against index.jsp in the Jetty that the build starts before the integration tests.
 */
public class IndexPageIT {

	/**
	 * The port falls back to 18080 when the jetty.test.port property is unset.
	 */
	private static final String BASE = "http://127.0.0.1:" + System.getProperty("jetty.test.port", "18080") + "/";

	@Test
	public void urlModePagerLeadsToThePagesOfTheList() throws Exception {
		Scanner scanner = new Scanner(new URL(BASE + "index.jsp?page.currentPage=3").openStream(), "UTF-8");
		// The \A delimiter matches only at the start of input, so next() returns the whole
		// response as one token.
		String html = scanner.useDelimiter("\\A").next();
		scanner.close();
		assertTrue(html.contains("<span>共23条记录</span>"));
		// Page 3 at five per page starts at offset 10, so it shows Row 11 through Row 15 and no
		// rows on either side.
		assertTrue(html.contains("<li>Row 11</li>") && html.contains("<li>Row 15</li>"));
		assertTrue(!html.contains("<li>Row 10</li>") && !html.contains("<li>Row 16</li>"));
		assertTrue(html.contains("<a href='?page.currentPage=2&amp;page.pageSize=5' title='2'>前一页</a>"));
		assertTrue(html.contains("<span class='current' title='3'>3</span>"));
		// 23 rows at five per page round up to five pages, so the last-page link points at page 5.
		assertTrue(html.contains("<a href='?page.currentPage=5&amp;page.pageSize=5' title='5'>末页</a>"));
	}

	@Test
	public void formModePagerSubmitsThePageFieldsAndTheIncludedField() throws Exception {
		WebClient client = new WebClient();
		try {
			HtmlPage page = client.getPage(BASE + "index.jsp");
			HtmlForm form = page.getHtmlElementById("searchForm");
			form.getInputByName("keyword").type("one");
			form.getInputByName("other").type("two");
			HtmlAnchor link = form.getFirstByXPath(".//a[@title='4']");
			HtmlPage next = link.click();
			// The query has keyword but not other, so the form submits only the included field
			// along with the two page fields.
			assertEquals("keyword=one&page.currentPage=4&page.pageSize=5", next.getUrl().getQuery());
			String html = next.getWebResponse().getContentAsString();
			// Page 4 covers offsets 15 to 19, which are Row 16 through Row 20.
			assertTrue(html.contains("<li>Row 16</li>") && html.contains("<li>Row 20</li>"));
			assertTrue(!html.contains("<li>Row 15</li>") && !html.contains("<li>Row 21</li>"));
		} finally {
			client.close();
		}
	}
}
