/*
 * Binds the activity_settings layout to a holder with one final field per required view: the back
 * image, three option text views (optBoth, optHome, optLock), five row text views and tvVersion.
 * inflate creates the tree from R.layout.activity_settings and always goes through bind. bind
 * checks the ten ids in declaration order and builds the holder only once every one is found. A
 * missing view stops the checks at that point and ends in a NullPointerException naming it, so a
 * partly filled binding is never returned.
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

public final class ActivitySettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final TextView optBoth;

  public final TextView optHome;

  public final TextView optLock;

  public final TextView rowAgreement;

  public final TextView rowClearFavorites;

  public final TextView rowClearHistory;

  public final TextView rowClearWorks;

  public final TextView rowPrivacy;

  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivitySettingsBinding(LinearLayout rootView, ImageView btnBack, TextView optBoth,
      TextView optHome, TextView optLock, TextView rowAgreement, TextView rowClearFavorites,
      TextView rowClearHistory, TextView rowClearWorks, TextView rowPrivacy, TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.optBoth = optBoth;
    this.optHome = optHome;
    this.optLock = optLock;
    this.rowAgreement = rowAgreement;
    this.rowClearFavorites = rowClearFavorites;
    this.rowClearHistory = rowClearHistory;
    this.rowClearWorks = rowClearWorks;
    this.rowPrivacy = rowPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, container, true) inflates using container for layout params, adds
   * the root to container, then binds. With false, the root is bound but left for the caller to
   * attach.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.optBoth;
      TextView optBoth = ViewBindings.findChildViewById(rootView, id);
      if (optBoth == null) {
        break missingId;
      }

      id = R.id.optHome;
      TextView optHome = ViewBindings.findChildViewById(rootView, id);
      if (optHome == null) {
        break missingId;
      }

      id = R.id.optLock;
      TextView optLock = ViewBindings.findChildViewById(rootView, id);
      if (optLock == null) {
        break missingId;
      }

      id = R.id.rowAgreement;
      TextView rowAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rowAgreement == null) {
        break missingId;
      }

      id = R.id.rowClearFavorites;
      TextView rowClearFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rowClearFavorites == null) {
        break missingId;
      }

      // Example: if rowClearFavorites was found but rowClearHistory is absent, id holds
      // R.id.rowClearHistory at the break. The message then names that view, and rowClearWorks,
      // rowPrivacy and tvVersion are never searched.
      id = R.id.rowClearHistory;
      TextView rowClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (rowClearHistory == null) {
        break missingId;
      }

      id = R.id.rowClearWorks;
      TextView rowClearWorks = ViewBindings.findChildViewById(rootView, id);
      if (rowClearWorks == null) {
        break missingId;
      }

      id = R.id.rowPrivacy;
      TextView rowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivacy == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, btnBack, optBoth, optHome, optLock,
          rowAgreement, rowClearFavorites, rowClearHistory, rowClearWorks, rowPrivacy, tvVersion);
    }
    // getResourceName turns id into a "package:type/entry" string. The NullPointerException below
    // is thrown on purpose to report the missing view; it does not come from a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
