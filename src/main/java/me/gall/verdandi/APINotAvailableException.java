/*
 * Keeps its text in its own field: toString returns only that text, while getMessage() stays null
 * because Exception never receives it.
 */
package me.gall.verdandi;

/**
 * 可用性异常。
 * 实现类不存在或者无法实例化时抛出此异常。
 *
 */
public class APINotAvailableException extends Exception {
	private static final long serialVersionUID = 1L;
	private String message = null;
	
	/**
	 * 新建一个可用性异常。
	 * @param message 相关信息。
	 */
	public APINotAvailableException(String message) {
		this.message = message;
	}
	
	/**
	 * 获取该可用性异常的内容。
	 */
	public String toString(){
		return message;
	}
	
}
