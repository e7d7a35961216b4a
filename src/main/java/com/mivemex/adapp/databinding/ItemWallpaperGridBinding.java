/*
 * Binds the item_wallpaper_grid layout: a LinearLayout root holding ivThumb, tvGridSub and
 * tvGridTitle. The inflate overloads build the tree and delegate to bind. bind resolves the three
 * children in that order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class ItemWallpaperGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvGridSub;

  @NonNull
  public final TextView tvGridTitle;

  /**
   * Only reachable from bind, after each child has been found non-null.
   */
  private ItemWallpaperGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvGridSub, @NonNull TextView tvGridTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvGridSub = tvGridSub;
    this.tvGridTitle = tvGridTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here; the addView below does the attaching, so bind gets
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_wallpaper_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // Leaving this block by break reaches the throw. For example, with ivThumb present but
    // tvGridSub missing, id is R.id.tvGridSub and tvGridTitle is never searched.
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvGridSub;
      TextView tvGridSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGridSub == null) {
        break missingId;
      }

      id = R.id.tvGridTitle;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ItemWallpaperGridBinding((LinearLayout) rootView, ivThumb, tvGridSub, tvGridTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
