// Stand-in for App Inventor's Button: an Android button whose taps fire Click.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button extends AndroidViewComponent {
   private final android.widget.Button view;

   public Button(ComponentContainer container) {
      super(container);
      this.view = new android.widget.Button(container.$form());
      this.view.setOnClickListener(v -> this.Click());
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.view;
   }

   public void Text(String text) {
      this.view.setText(text);
   }

   public void Click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }
}
