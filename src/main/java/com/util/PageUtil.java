/*
 * Holds the paging numbers for a list query and derives the rest on demand: total pages, row
 * offset, and the first, last, previous and next page numbers. Constructors accept Long or
 * Integer, map null to 0, and default the page size to 2 and the page to 1. No value is clamped at
 * construction, so the getters normalise: a page size below 1 reads as 1, and the current page is
 * pulled into 1..totalPage. Each derived getter recomputes from the stored fields on every call.
 */
package com.util;

/**
 * @类功能说明： 分页工具类
 */
public class PageUtil {
	private Integer totalCount = 0; //总记录数
	private Integer currentPage = 1; //当前页
	private Integer pageSize = 2; //页记录数（默认设为：2）
	private Integer orderType = 0;   //排序方式
	
	public PageUtil(Long totalCount, Long currentPage, Long pageSize){
		this.totalCount = (totalCount == null) ? 0 : totalCount.intValue();
		// Long.intValue keeps only the low 32 bits, so values beyond the int range wrap around.
		this.currentPage = (currentPage == null) ? 0 : currentPage.intValue();
		this.pageSize = (pageSize == null) ? 0 : pageSize.intValue();
	}
	public PageUtil(Integer totalCount, Integer currentPage, Integer pageSize){
		this.totalCount = (totalCount == null) ? 0 : totalCount;
		this.currentPage = (currentPage == null) ? 0 : currentPage;
		this.pageSize = (pageSize == null) ? 0 : pageSize;
	}
	public PageUtil(Long totalCount, Long currentPage){
		this(totalCount, currentPage, 2L);
	}	
	public PageUtil(Integer totalCount, Integer currentPage){
		this(totalCount, currentPage, 2);
	}
	public PageUtil(Long totalCount){
		this(totalCount, 1L);
	}
	public PageUtil(Integer totalCount){
		this(totalCount, 1);
	}
	public PageUtil(){
		this(0);
	}
	public Integer getTotalCount() {
		return (totalCount == null || totalCount < 0) ? 0 : totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = (totalCount == null || totalCount < 0) ? 0 : totalCount;
	}
	public void setTotalCount(Long totalCount) {
		this.totalCount = (totalCount == null || totalCount < 0) ? 0 : totalCount.intValue();
	}	
	public Integer getCurrentPage() {
		// For example, a stored 9 with 3 total pages reads as 3, and a stored 0 reads as 1. With 0
		// total pages, the stored value is returned unchanged.
		return (currentPage == null || currentPage < 1) ? 1 : (currentPage > getTotalPage() && getTotalPage() > 0) ? getTotalPage() : currentPage;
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
	//获取查询偏移位置
	public Integer getOffset(){ 
		// Zero-based row offset for a query; for example, page 3 with size 10 gives 20.
		return (getCurrentPage()-1)*getPageSize();
	}
	//获取总页数
	public Integer getTotalPage() {
		// Ceiling division: 7 records at size 3 give 2 remainder 1, so 3 pages. 0 records give 0
		// pages.
		return (getTotalCount()%getPageSize() == 0) ? getTotalCount()/getPageSize() : getTotalCount()/getPageSize() + 1;
	}
	public Integer getFirstPage() {
		return 1;
	}
	public Integer getLastPage() {
		// Never less than 1, even when there are no records.
		return (getTotalPage() > 0) ? getTotalPage() : 1;
	}
	public Integer getPrevPage() {
		return (getCurrentPage()-1 < 1) ? 1 : getCurrentPage()-1;
	}
	public Integer getNextPage() {
		// On the last page this returns that same page; for example, page 3 of 3 gives 3. With 0
		// total pages it is simply current + 1.
		return (getCurrentPage()+1 > getTotalPage() && getTotalPage() > 0) ? getTotalPage() : getCurrentPage()+1;
	}
	
	public Integer getPage(){
		return getCurrentPage();
	}
	public void setPage(Integer page){
		setCurrentPage(page);
	}
	public void setPageNumber(Integer no){
		setCurrentPage(no);
	}
	public Integer getPageNumber(){
		return getCurrentPage();
	}
	 /**
     * 是否只有一页
     */
    public boolean onlyOnePage(){
    	// False with no records, since the page total is then 0, not 1.
    	if(getTotalPage() == 1)
    		return true;
    	else
    		return false;
    }
	@Override
	public String toString() {
		return "PageUtil [getTotalCount()=" + getTotalCount() + ", getCurrentPage()=" + getCurrentPage()
				+ ", getPageSize()=" + getPageSize() + ", getOffset()=" + getOffset() + ", getTotalPage()="
				+ getTotalPage() + ", getFirstPage()=" + getFirstPage() + ", getLastPage()=" + getLastPage()
				+ ", getPrevPage()=" + getPrevPage() + ", getNextPage()=" + getNextPage() + "]";
	}	
	public Integer getOrderType() {
		return (orderType == null) ? 0 : orderType;
	}
	public void setOrderType(Integer orderType) {
		// Null is stored as 1 here, while the getter would read a stored null as 0.
		this.orderType = (orderType == null) ? 1 : orderType;
	}
	
	
}
