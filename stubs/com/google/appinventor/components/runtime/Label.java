// Stand-in for App Inventor's Label: a TextView.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
   private final TextView view;

   public Label(ComponentContainer container) {
      super(container);
      this.view = new TextView(container.$form());
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.view;
   }

   public void Text(String text) {
      this.view.setText(text);
   }

   public void FontSize(float size) {
      this.view.setTextSize(size);
   }

   public void TextColor(int argb) {
      this.view.setTextColor(argb);
   }
}
