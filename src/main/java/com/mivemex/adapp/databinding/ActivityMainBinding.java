/*
 * Binds the activity_main layout to typed references: a root LinearLayout, a FrameLayout container
 * and four navigation groups. Each group is a LinearLayout, an ImageView and a TextView sharing a
 * suffix (Editor, Favorites, Featured, Mine). The inflate overloads create the view tree and pass
 * it to bind, which resolves all thirteen children or throws, naming the first id it could not
 * find. Only references are stored; no click handling, icon or text state is set here.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot, so callers get the concrete root type without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by id like every other child. This class adds nothing to it and does not check
   * whether it has children.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivNavEditor;

  @NonNull
  public final ImageView ivNavFavorites;

  @NonNull
  public final ImageView ivNavFeatured;

  @NonNull
  public final ImageView ivNavMine;

  @NonNull
  public final LinearLayout navEditor;

  @NonNull
  public final LinearLayout navFavorites;

  @NonNull
  public final LinearLayout navFeatured;

  @NonNull
  public final LinearLayout navMine;

  @NonNull
  public final TextView tvNavEditor;

  @NonNull
  public final TextView tvNavFavorites;

  @NonNull
  public final TextView tvNavFeatured;

  @NonNull
  public final TextView tvNavMine;

  /**
   * Private, so bind is the only way to build an instance. That is what guarantees every field was
   * checked as non-null first.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivNavEditor,
      @NonNull ImageView ivNavFavorites, @NonNull ImageView ivNavFeatured,
      @NonNull ImageView ivNavMine, @NonNull LinearLayout navEditor,
      @NonNull LinearLayout navFavorites, @NonNull LinearLayout navFeatured,
      @NonNull LinearLayout navMine, @NonNull TextView tvNavEditor,
      @NonNull TextView tvNavFavorites, @NonNull TextView tvNavFeatured,
      @NonNull TextView tvNavMine) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivNavEditor = ivNavEditor;
    this.ivNavFavorites = ivNavFavorites;
    this.ivNavFeatured = ivNavFeatured;
    this.ivNavMine = ivNavMine;
    this.navEditor = navEditor;
    this.navFavorites = navFavorites;
    this.navFeatured = navFeatured;
    this.navMine = navMine;
    this.tvNavEditor = tvNavEditor;
    this.tvNavFavorites = tvNavFavorites;
    this.tvNavFeatured = tvNavFeatured;
    this.tvNavMine = tvNavMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root is detached and has
    // no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the layout params.
    // addView below performs the attachment once, and only when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave the block with one break. The error path
    // after the block then runs only when a view was missing.
    missingId: {
      // Lookups go in alphabetical order, starting with fragmentContainer, so the first missing
      // view in that order is the one reported.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivNavEditor;
      ImageView ivNavEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivNavEditor == null) {
        break missingId;
      }

      id = R.id.ivNavFavorites;
      ImageView ivNavFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFavorites == null) {
        break missingId;
      }

      id = R.id.ivNavFeatured;
      ImageView ivNavFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFeatured == null) {
        break missingId;
      }

      id = R.id.ivNavMine;
      ImageView ivNavMine = ViewBindings.findChildViewById(rootView, id);
      if (ivNavMine == null) {
        break missingId;
      }

      id = R.id.navEditor;
      LinearLayout navEditor = ViewBindings.findChildViewById(rootView, id);
      if (navEditor == null) {
        break missingId;
      }

      id = R.id.navFavorites;
      LinearLayout navFavorites = ViewBindings.findChildViewById(rootView, id);
      if (navFavorites == null) {
        break missingId;
      }

      id = R.id.navFeatured;
      LinearLayout navFeatured = ViewBindings.findChildViewById(rootView, id);
      if (navFeatured == null) {
        break missingId;
      }

      id = R.id.navMine;
      LinearLayout navMine = ViewBindings.findChildViewById(rootView, id);
      if (navMine == null) {
        break missingId;
      }

      id = R.id.tvNavEditor;
      TextView tvNavEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvNavEditor == null) {
        break missingId;
      }

      id = R.id.tvNavFavorites;
      TextView tvNavFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvNavFavorites == null) {
        break missingId;
      }

      id = R.id.tvNavFeatured;
      TextView tvNavFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvNavFeatured == null) {
        break missingId;
      }

      id = R.id.tvNavMine;
      TextView tvNavMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast requires the
      // layout's root element to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, ivNavEditor,
          ivNavFavorites, ivNavFeatured, ivNavMine, navEditor, navFavorites, navFeatured, navMine,
          tvNavEditor, tvNavFavorites, tvNavFeatured, tvNavMine);
    }
    // For example, if every view up to navMine is found but tvNavEditor is absent, id equals
    // R.id.tvNavEditor here. The thrown message then ends with its resource name, id/tvNavEditor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
