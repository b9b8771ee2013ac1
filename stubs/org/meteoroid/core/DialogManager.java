/*
 * Stand-in for the host program's dialog manager (the host can't be had here): shows a list
 * dialog on the running activity.
 */
package org.meteoroid.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

public final class DialogManager {

	public static void showItemsDialog(String title, Drawable icon, String[] items,
			DialogInterface.OnClickListener listener, boolean cancelable) {
		new AlertDialog.Builder(ActivityHost.getActivity())
				.setTitle(title)
				.setIcon(icon)
				.setItems(items, listener)
				.setCancelable(cancelable)
				.show();
	}
}
