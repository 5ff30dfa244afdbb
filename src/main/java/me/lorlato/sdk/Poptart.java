/*
 * Wraps a message in an AlertDialog for one activity. show builds and opens a new dialog, then
 * tells the show listener. cancel forgets the current dialog before dismissing it, then tells the
 * dismiss listener. The dialog's own dismiss hook calls cancel only while the dialog is still the
 * current one, so closing by hand and a coded cancel each report one dismissal.
 */
package me.lorlato.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * A message shown in an activity as a dialog, one at a time by
 * {@link me.lorlato.internal.poptart.PoptartQueue}.
 */
public class Poptart {

	public interface OnShowListener {
		void onShow(Poptart poptart);
	}

	public interface OnDismissListener {
		void onDismiss(Poptart poptart);
	}

	/** The message shown, as the ad service hands it in */
	private final CharSequence message;
	private OnShowListener onShowListener;
	private OnDismissListener onDismissListener;
	private Object tag;
	/** The dialog open now, if any */
	private Dialog dialog;

	public Poptart(CharSequence message) {this.message = message;}

	public OnShowListener getOnShowListener() {return onShowListener;}
	public void setOnShowListener(OnShowListener listener) {onShowListener = listener;}
	public OnDismissListener getOnDismissListener() {return onDismissListener;}
	public void setOnDismissListener(OnDismissListener listener) {onDismissListener = listener;}
	public Object getTag() {return tag;}
	public void setTag(Object tag) {this.tag = tag;}

	/**
	 * Shows the message in the activity; closing it by hand cancels this poptart.
	 * @param animate Whether or not it is shown with animation
	 */
	public void show(Activity activity, boolean animate) {
		// Each show builds a new dialog and replaces the one the field held.
		dialog = new AlertDialog.Builder(activity).setMessage(message).create();
		// cancel nulls the field before dismissing, so its own dismiss fails this test and does
		// not call cancel again; a dialog from an earlier show is also ignored.
		dialog.setOnDismissListener(d -> {if(d == dialog) cancel();});
		dialog.show();
		if(onShowListener != null) onShowListener.onShow(this);
	}

	public void cancel() {cancel(true);}

	/**
	 * Closes what show opened and calls the dismiss listener that is set now.
	 * @param animate Whether or not it is closed with animation
	 */
	public void cancel(boolean animate) {
		final Dialog shown = dialog;
		dialog = null;
		if(shown != null) shown.dismiss();
		// Runs even when no dialog is open, so cancelling an unshown poptart still reports a
		// dismissal.
		if(onDismissListener != null) onDismissListener.onDismiss(this);
	}
}
