// Stand-in for App Inventor's TextBox: an EditText.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.EditText;

public class TextBox extends AndroidViewComponent {
   protected final EditText view;

   public TextBox(ComponentContainer container) {
      super(container);
      this.view = new EditText(container.$form());
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.view;
   }

   public void Text(String text) {
      this.view.setText(text);
   }

   public String Text() {
      return this.view.getText().toString();
   }

   public void Hint(String hint) {
      this.view.setHint(hint);
   }
}
