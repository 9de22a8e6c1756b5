/*
 * Sets the dialog's mOptionsListView and sends its item taps, with the row position, to
 * onOptionClicked; unbind clears both the field and the tap listener. The one-argument constructor
 * searches the dialog window's decor view, so the dialog's content must be set before binding.
 */
package com.garmevex.healthcare.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garmevex.healthcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppointmentOptionsDialog_ViewBinding implements Unbinder {
  private AppointmentOptionsDialog target;

  private View optionsView;

  public AppointmentOptionsDialog_ViewBinding(AppointmentOptionsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentOptionsDialog_ViewBinding(final AppointmentOptionsDialog target, View source) {
    this.target = target;

    View view;
    // Throws, with a message naming the field and the method, when the view is missing.
    view = Utils.findRequiredView(source, R.id.listview_options, "field 'mOptionsListView' and method 'onOptionClicked'");
    target.mOptionsListView = Utils.castView(view, R.id.listview_options, "field 'mOptionsListView'", ListView.class);
    optionsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
        target.onOptionClicked(position);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentOptionsDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOptionsListView = null;

    ((AdapterView<?>) optionsView).setOnItemClickListener(null);
    optionsView = null;
  }
}
