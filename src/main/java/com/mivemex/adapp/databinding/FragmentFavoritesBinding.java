/*
 * Binds the fragment_favorites layout: a batch button, two tab text views (tabFavorites,
 * tabHistory), the RecyclerView rvFavorites, an emptyBox LinearLayout, and the texts tvEmptyTitle
 * and tvEmptyDesc. inflate builds the tree from R.layout.fragment_favorites and sends its root
 * through bind. bind checks seven ids in a fixed order and returns a holder with all of them, or
 * throws on the first absent one. Fields are final, so once built the binding always points at the
 * same views of one tree.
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

public final class FragmentFavoritesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnBatch;

  /**
   * Looked up from rootView like every other id, so views inside or outside emptyBox are found the
   * same way.
   */
  public final LinearLayout emptyBox;

  public final RecyclerView rvFavorites;

  public final TextView tabFavorites;

  public final TextView tabHistory;

  public final TextView tvEmptyDesc;

  public final TextView tvEmptyTitle;

  private FragmentFavoritesBinding(LinearLayout rootView, TextView btnBatch, LinearLayout emptyBox,
      RecyclerView rvFavorites, TextView tabFavorites, TextView tabHistory, TextView tvEmptyDesc,
      TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnBatch = btnBatch;
    this.emptyBox = emptyBox;
    this.rvFavorites = rvFavorites;
    this.tabFavorites = tabFavorites;
    this.tabHistory = tabHistory;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the manual addView call; inflation itself never attaches, so the
   * root is added at most once.
   */
  public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFavoritesBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    missingId: {
      id = R.id.btnBatch;
      TextView btnBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnBatch == null) {
        break missingId;
      }

      id = R.id.emptyBox;
      LinearLayout emptyBox = ViewBindings.findChildViewById(rootView, id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.tabFavorites;
      TextView tabFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tabFavorites == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      TextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The order of checks decides which name appears in the error. If both tvEmptyDesc and
      // tvEmptyTitle are missing, only tvEmptyDesc is reported, because its check comes first.
      return new FragmentFavoritesBinding((LinearLayout) rootView, btnBatch, emptyBox, rvFavorites,
          tabFavorites, tabHistory, tvEmptyDesc, tvEmptyTitle);
    }
    // Turns the int id into a readable name such as "com.mivemex.adapp:id/emptyBox" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
