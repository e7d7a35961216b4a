/*
 * Gives typed access to the activity_search layout. inflate turns R.layout.activity_search into a
 * view tree and passes its root to bind. bind resolves five required children (btnBack, emptyBox,
 * etSearch, rvSearch and tvResultCount) and stores them in final fields next to the root. Lookups
 * run in a fixed order and stop at the first missing view, whose id name goes into the thrown
 * exception.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class ActivitySearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final LinearLayout emptyBox;

  public final EditText etSearch;

  public final RecyclerView rvSearch;

  public final TextView tvResultCount;

  private ActivitySearchBinding(LinearLayout rootView, ImageView btnBack, LinearLayout emptyBox,
      EditText etSearch, RecyclerView rvSearch, TextView tvResultCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyBox = emptyBox;
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tvResultCount = tvResultCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. The result is assigned to a RecyclerView, so a view of another class
      // under this id fails with ClassCastException.
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, emptyBox, etSearch,
          rvSearch, tvResultCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
