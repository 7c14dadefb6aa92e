// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;

   protected AndroidViewComponent(ComponentContainer container) {
      this.container = container;
   }

   public abstract View getView();

   @Override
   public Form getDispatchDelegate() {
      return this.container.$form();
   }

   public void Visible(boolean visible) {
      this.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public boolean Visible() {
      return this.getView().getVisibility() == View.VISIBLE;
   }

   public void BackgroundColor(int argb) {
      this.getView().setBackgroundColor(argb);
   }
}
