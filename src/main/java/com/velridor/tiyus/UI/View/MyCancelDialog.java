/*
 * Collects the title, message, cancelable flag and the two buttons in an AlertDialog.Builder.
 * builder() must be called first, because every setter writes to that builder. The positive
 * button's colours can only be applied to the real button, which exists once show() has built the
 * dialog, so setPositiveButton stores the colour and show() applies it.
 */
package com.velridor.tiyus.UI.View;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.velridor.tiyus.R;

/**
 * A two-button dialog built step by step: new MyCancelDialog(context).builder(), then the setters,
 * then show(). Each button closes the dialog, then calls its listener if it has one.
 */
public class MyCancelDialog {
    private Context context;
    private AlertDialog.Builder builder;
    private int positiveColorRes;

    public MyCancelDialog(Context context) {
        this.context = context;
    }

    public MyCancelDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public MyCancelDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public MyCancelDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public MyCancelDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, closeThen(listener));
        return this;
    }

    /** The button's text takes colorRes, over the accent colour so that it stays readable. */
    public MyCancelDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        // Stored for later, because the button view does not exist until show().
        positiveColorRes = colorRes;
        builder.setPositiveButton(text, closeThen(listener));
        return this;
    }

    public void show() {
        // Builder.show() creates the dialog and displays it, and only after that does getButton
        // return the button views.
        AlertDialog dialog = builder.show();
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // positiveColorRes is 0 unless setPositiveButton was called, so setPositiveButton must
        // come before show() or the colour lookup fails.
        positive.setTextColor(context.getResources().getColor(positiveColorRes));
        positive.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
    }

    /**
     * Wraps a view listener as a dialog listener that first dismisses the dialog and then, when
     * the listener is not null, passes it the button that was pressed, found from "which".
     */
    private DialogInterface.OnClickListener closeThen(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}
