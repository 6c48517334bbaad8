/*
 * Checks that PageTag's doEndTag throws JspException when neither a pager form nor a pager URL has
 * been set, using a mocked PageContext whose writer is also a mock.
 */
package com.util;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.junit.Test;

public class PageTagTest {

	@Test(expected = JspException.class)
	public void failsWithNeitherPagerFormNorPagerUrl() throws Exception {
		PageContext pageContext = mock(PageContext.class);
		when(pageContext.getOut()).thenReturn(mock(JspWriter.class));
		PageTag tag = new PageTag();
		tag.setPageContext(pageContext);
		tag.doEndTag();
	}
}
