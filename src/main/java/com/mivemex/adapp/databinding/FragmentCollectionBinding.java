/*
 * Binds the fragment_collection layout, whose root must be a LinearLayout, to a holder with two
 * required children: btnSearch, a TextView, and rvCollections, a RecyclerView. inflate builds the
 * tree from R.layout.fragment_collection and hands it to bind. bind resolves both ids in order and
 * returns the holder, or throws for the first missing one.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class FragmentCollectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSearch;

  public final RecyclerView rvCollections;

  private FragmentCollectionBinding(LinearLayout rootView, TextView btnSearch,
      RecyclerView rvCollections) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.rvCollections = rvCollections;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added as the last child of parent after inflation,
   * and that same root is then bound and returned.
   */
  public static FragmentCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCollectionBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rvCollections;
      RecyclerView rvCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvCollections == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a missing btnSearch skips the rvCollections
      // lookup entirely.
      return new FragmentCollectionBinding((LinearLayout) rootView, btnSearch, rvCollections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
