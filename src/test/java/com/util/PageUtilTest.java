/*
 * Unit tests for PageUtil's arithmetic, constructed from total rows, requested page and page size.
 * They check that the page count rounds up, the requested page is held between 1 and the last
 * page, and the offset is (page-1)*size. They also check that previous and next stop at the ends,
 * and that zero rows give no pages while the last page stays 1.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PageUtilTest {

	@Test
	public void totalPageRoundsUp() {
		// 7 rows of 3 need 3 pages, while 6 rows fill exactly 2.
		assertEquals(3, new PageUtil(7, 1, 3).getTotalPage().intValue());
		assertEquals(2, new PageUtil(6, 1, 3).getTotalPage().intValue());
		assertTrue(new PageUtil(3, 1, 3).onlyOnePage());
	}

	@Test
	public void currentPageIsHeldToTheRangeOfPages() {
		// Page 9 of 3 is clamped to 3. Page 0 and negative pages are clamped to 1.
		assertEquals(3, new PageUtil(7, 9, 3).getCurrentPage().intValue());
		assertEquals(1, new PageUtil(7, 0, 3).getCurrentPage().intValue());
		assertEquals(1, new PageUtil(7, -2, 3).getCurrentPage().intValue());
	}

	@Test
	public void offsetStartsAtTheFirstRowOfThePage() {
		assertEquals(20, new PageUtil(100, 3, 10).getOffset().intValue());
		assertEquals(0, new PageUtil(100, 1, 10).getOffset().intValue());
		// The clamped page 3 gives an offset of (3-1)*3 = 6.
		assertEquals(6, new PageUtil(7, 9, 3).getOffset().intValue());
	}

	@Test
	public void previousAndNextStayInsideThePages() {
		PageUtil first = new PageUtil(7, 1, 3), last = new PageUtil(7, 3, 3);
		assertEquals(1, first.getPrevPage().intValue());
		assertEquals(2, first.getNextPage().intValue());
		assertEquals(2, last.getPrevPage().intValue());
		assertEquals(3, last.getNextPage().intValue());
		assertEquals(3, last.getLastPage().intValue());
	}

	@Test
	public void noRecordsGiveNoPages() {
		PageUtil none = new PageUtil(0, 1, 3);
		assertEquals(0, none.getTotalPage().intValue());
		assertEquals(1, none.getLastPage().intValue());
		assertEquals(0, none.getOffset().intValue());
		// onlyOnePage is false for zero pages, so it holds only when there is exactly one page.
		assertFalse(none.onlyOnePage());
	}
}
