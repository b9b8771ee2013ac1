/*
 * Keeps its text in its own field: toString returns only that text, while getMessage() stays null
 * because Exception never receives it.
 */
package me.gall.verdandi;

/**
 * 找不到指定目标异常。
 * 指定的目标客户端或者分享渠道组件不存在时抛出此异常。
 *
 */
public class NotSuchTargetException extends Exception {
	private static final long serialVersionUID = 2L;
	private String message = null;
	
	/**
	 * 新建一个找不到指定目标异常。
	 * @param message 相关信息。
	 */
	public NotSuchTargetException(String message) {
		this.message = message;
	}
	
	/**
	 * 获取该异常的内容。
	 */
	public String toString(){
		return message;
	}
	
}
