/*
 * Wraps the fragment_editor layout. inflate creates the tree from R.layout.fragment_editor, and
 * bind picks out two RecyclerViews, rvBases and rvRecent, plus the TextView tvRecentEmpty, from
 * under the LinearLayout root. All three are required. bind checks them in that order and throws a
 * NullPointerException carrying the resource name of the first one missing.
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

public final class FragmentEditorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvBases;

  public final RecyclerView rvRecent;

  public final TextView tvRecentEmpty;

  private FragmentEditorBinding(LinearLayout rootView, RecyclerView rvBases, RecyclerView rvRecent,
      TextView tvRecentEmpty) {
    this.rootView = rootView;
    this.rvBases = rvBases;
    this.rvRecent = rvRecent;
    this.tvRecentEmpty = tvRecentEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditorBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.rvBases;
      RecyclerView rvBases = ViewBindings.findChildViewById(rootView, id);
      if (rvBases == null) {
        break missingId;
      }

      id = R.id.rvRecent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentEmpty;
      TextView tvRecentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentEmpty == null) {
        break missingId;
      }

      return new FragmentEditorBinding((LinearLayout) rootView, rvBases, rvRecent, tvRecentEmpty);
    }
    // Example: a layout lacking tvRecentEmpty passes both RecyclerView checks, then breaks with id
    // set to R.id.tvRecentEmpty. The message therefore ends with the package name followed by
    // ":id/tvRecentEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
