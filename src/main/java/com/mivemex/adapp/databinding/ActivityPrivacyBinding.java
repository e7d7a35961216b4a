/*
 * Wraps the activity_privacy layout in a typed holder. inflate builds the view tree from
 * R.layout.activity_privacy and hands its root to bind. bind looks up four required child views by
 * id and returns a binding holding them all, or throws if any is absent. The result keeps the root
 * plus one final reference per looked-up view, so callers reach views through fields instead of
 * repeated lookups. bind also works on a view tree inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final TextView tvBody;

  public final TextView tvPageTitle;

  public final TextView tvUpdated;

  private ActivityPrivacyBinding(LinearLayout rootView, ImageView btnBack, TextView tvBody,
      TextView tvPageTitle, TextView tvUpdated) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvBody = tvBody;
    this.tvPageTitle = tvPageTitle;
    this.tvUpdated = tvUpdated;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done below by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrivacyBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdated;
      TextView tvUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdated == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, btnBack, tvBody, tvPageTitle,
          tvUpdated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
