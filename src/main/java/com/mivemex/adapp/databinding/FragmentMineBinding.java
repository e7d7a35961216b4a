/*
 * Holds typed references to the views of the fragment_mine layout: a ScrollView root with one
 * BarChartView and fourteen TextViews. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a root inflated
 * elsewhere. bind resolves every child by its ID before it constructs anything, so an instance
 * only exists with all fields set. A missing child ends in a NullPointerException instead. Every
 * field is final, so a binding never changes once built.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;
import com.mivemex.adapp.widget.BarChartView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ScrollView. getRoot returns it so callers can add it to a view
   * hierarchy.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChartView barChart;

  @NonNull
  public final TextView quickEditor;

  @NonNull
  public final TextView quickFavorite;

  @NonNull
  public final TextView quickFeatured;

  @NonNull
  public final TextView rowAbout;

  @NonNull
  public final TextView rowAgreement;

  @NonNull
  public final TextView rowClearFavorites;

  @NonNull
  public final TextView rowClearHistory;

  @NonNull
  public final TextView rowClearWorks;

  @NonNull
  public final TextView rowPrivacy;

  @NonNull
  public final TextView rowSettings;

  @NonNull
  public final TextView tvStatApplied;

  @NonNull
  public final TextView tvStatFavorite;

  @NonNull
  public final TextView tvStatWorks;

  @NonNull
  public final TextView tvStorageInfo;

  /**
   * Private, so instances come only from bind, which has already checked each of these arguments
   * for null.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull BarChartView barChart,
      @NonNull TextView quickEditor, @NonNull TextView quickFavorite,
      @NonNull TextView quickFeatured, @NonNull TextView rowAbout, @NonNull TextView rowAgreement,
      @NonNull TextView rowClearFavorites, @NonNull TextView rowClearHistory,
      @NonNull TextView rowClearWorks, @NonNull TextView rowPrivacy, @NonNull TextView rowSettings,
      @NonNull TextView tvStatApplied, @NonNull TextView tvStatFavorite,
      @NonNull TextView tvStatWorks, @NonNull TextView tvStorageInfo) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.quickEditor = quickEditor;
    this.quickFavorite = quickFavorite;
    this.quickFeatured = quickFeatured;
    this.rowAbout = rowAbout;
    this.rowAgreement = rowAgreement;
    this.rowClearFavorites = rowClearFavorites;
    this.rowClearHistory = rowClearHistory;
    this.rowClearWorks = rowClearWorks;
    this.rowPrivacy = rowPrivacy;
    this.rowSettings = rowSettings;
    this.tvStatApplied = tvStatApplied;
    this.tvStatFavorite = tvStatFavorite;
    this.tvStatWorks = tvStatWorks;
    this.tvStorageInfo = tvStorageInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a parent and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. Attaching is
    // left to the explicit addView below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order, barChart first and tvStorageInfo last.
   * The binding is built only when all fifteen children are found.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the child that was not found. For example, if barChart and quickEditor exist
    // but quickFavorite does not, id is R.id.quickFavorite when the block is left.
    missingId: {
      id = R.id.barChart;
      BarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.quickEditor;
      TextView quickEditor = ViewBindings.findChildViewById(rootView, id);
      if (quickEditor == null) {
        break missingId;
      }

      id = R.id.quickFavorite;
      TextView quickFavorite = ViewBindings.findChildViewById(rootView, id);
      if (quickFavorite == null) {
        break missingId;
      }

      id = R.id.quickFeatured;
      TextView quickFeatured = ViewBindings.findChildViewById(rootView, id);
      if (quickFeatured == null) {
        break missingId;
      }

      id = R.id.rowAbout;
      TextView rowAbout = ViewBindings.findChildViewById(rootView, id);
      if (rowAbout == null) {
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

      id = R.id.rowSettings;
      TextView rowSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowSettings == null) {
        break missingId;
      }

      id = R.id.tvStatApplied;
      TextView tvStatApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvStatApplied == null) {
        break missingId;
      }

      id = R.id.tvStatFavorite;
      TextView tvStatFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvStatFavorite == null) {
        break missingId;
      }

      id = R.id.tvStatWorks;
      TextView tvStatWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvStatWorks == null) {
        break missingId;
      }

      id = R.id.tvStorageInfo;
      TextView tvStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView; that cast runs only after every
      // child lookup has succeeded.
      return new FragmentMineBinding((ScrollView) rootView, barChart, quickEditor, quickFavorite,
          quickFeatured, rowAbout, rowAgreement, rowClearFavorites, rowClearHistory, rowClearWorks,
          rowPrivacy, rowSettings, tvStatApplied, tvStatFavorite, tvStatWorks, tvStorageInfo);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
