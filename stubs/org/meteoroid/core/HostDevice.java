/*
 * Stand-in for the host's J2ME device (the host program can't be had here): javax.microedition's
 * Font measures through it, here with Android's Paint in the system face, small 12 pixels, medium
 * 16 and large 20. The rest of the device is not used by the project and stays empty.
 */
package org.meteoroid.core;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.microemu.device.Device;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.ui.UIFactory;

class HostDevice implements Device, FontManager {
	private final Map<Font, Paint> paints = new HashMap<Font, Paint>();

	private Paint paint(Font font) {
		Paint paint = paints.get(font);
		if (paint == null) {
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// J2ME's bold and italic bits have Typeface's values
			paint.setTypeface(Typeface.create(Typeface.DEFAULT, font.getStyle() & (Typeface.BOLD | Typeface.ITALIC)));
			paint.setTextSize(font.getSize() == Font.SIZE_SMALL ? 12 : font.getSize() == Font.SIZE_LARGE ? 20 : 16);
			paints.put(font, paint);
		}
		return paint;
	}

	public int getHeight(Font font) {
		return paint(font).getFontMetricsInt(null);
	}

	public int getBaselinePosition(Font font) {
		return -paint(font).getFontMetricsInt().ascent;
	}

	public int stringWidth(Font font, String text) {
		return (int) Math.ceil(paint(font).measureText(text));
	}

	public int charWidth(Font font, char ch) {
		return stringWidth(font, String.valueOf(ch));
	}

	public int charsWidth(Font font, char[] chars, int offset, int length) {
		return stringWidth(font, new String(chars, offset, length));
	}

	public FontManager getFontManager() {
		return this;
	}

	public void init() {
	}

	public void destroy() {
	}

	public String getName() {
		return "host";
	}

	public InputMethod getInputMethod() {
		return null;
	}

	public DeviceDisplay getDeviceDisplay() {
		return null;
	}

	public UIFactory getUIFactory() {
		return null;
	}

	public Image getNormalImage() {
		return null;
	}

	public Image getOverImage() {
		return null;
	}

	public Image getPressedImage() {
		return null;
	}

	public Vector getSoftButtons() {
		return new Vector();
	}

	public Vector getButtons() {
		return new Vector();
	}

	public boolean hasPointerEvents() {
		return false;
	}

	public boolean hasPointerMotionEvents() {
		return false;
	}

	public boolean hasRepeatEvents() {
		return false;
	}

	public boolean vibrate(int duration) {
		return false;
	}

	public Map getSystemProperties() {
		return new HashMap();
	}
}
