/*
 * Part of the SNS platform's stand-in: thrown for a feature that the platform lacks.
 */
package me.gall.skuld.adapter;

public class FeatureNotSupportException extends Exception {
	private static final long serialVersionUID = 1L;

	public FeatureNotSupportException(String message) {
		super(message);
	}
}
