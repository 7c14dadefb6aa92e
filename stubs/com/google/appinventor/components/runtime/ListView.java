// Stand-in for App Inventor's ListView: a list of texts whose picks fire AfterPicking.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

public class ListView extends AndroidViewComponent {
   private final android.widget.ListView view;
   private LList elements = LList.Empty;
   private final List<String> texts = new ArrayList<>();
   private int selectionIndex;

   public ListView(ComponentContainer container) {
      super(container);
      this.view = new android.widget.ListView(container.$form());
      this.view.setOnItemClickListener((parent, item, position, id) -> {
         this.selectionIndex = position + 1;
         this.AfterPicking();
      });
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.view;
   }

   public void Elements(LList elements) {
      this.elements = elements;
      this.texts.clear();
      for (Object element : elements) {
         this.texts.add(String.valueOf(element));
      }
      this.selectionIndex = 0;
      this.view.setAdapter(new ArrayAdapter<String>(this.container.$form(), android.R.layout.simple_list_item_1, this.texts) {
         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            TextView item = (TextView) super.getView(position, convertView, parent);
            item.setTextColor(Color.WHITE);
            return item;
         }
      });
   }

   public LList Elements() {
      return this.elements;
   }

   public String Selection() {
      return this.selectionIndex == 0 ? "" : this.texts.get(this.selectionIndex - 1);
   }

   /** 1 for the first item, 0 when nothing is picked. */
   public int SelectionIndex() {
      return this.selectionIndex;
   }

   public void AfterPicking() {
      EventDispatcher.dispatchEvent(this, "AfterPicking");
   }
}
