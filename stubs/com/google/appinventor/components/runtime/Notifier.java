// Stand-in for App Inventor's Notifier: toasts and choice dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

public class Notifier implements Component {
   private final Form form;
   private int notifierLength = Toast.LENGTH_LONG;

   public Notifier(ComponentContainer container) {
      this.form = container.$form();
   }

   @Override
   public Form getDispatchDelegate() {
      return this.form;
   }

   /** 0 for a short alert, 1 for a long one. */
   public void NotifierLength(int length) {
      this.notifierLength = length;
   }

   public void ShowAlert(String notice) {
      Toast.makeText(this.form, notice, this.notifierLength == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
   }

   /** A dialog with two buttons; the one tapped fires AfterChoosing with its text. */
   public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
      // Cancelable here only lets the dialog close with no event; App Inventor adds a Cancel
      // button that fires AfterChoosing and ChoosingCanceled.
      new AlertDialog.Builder(this.form).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(button1Text, (dialog, which) -> this.AfterChoosing(button1Text))
            .setNegativeButton(button2Text, (dialog, which) -> this.AfterChoosing(button2Text))
            .show();
   }

   public void AfterChoosing(String choice) {
      EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
   }
}
