/*
 * Binds the item_work layout, whose LinearLayout root contains ivWork, tvWorkTime and tvWorkTitle.
 * Both inflate overloads inflate the layout and hand the root to bind; bind can also be called on
 * a root obtained elsewhere. Children are resolved in declaration order. The first absent one
 * aborts with a NullPointerException carrying its resource name.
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

/**
 * A view binding class for the layout file {@code item_work.xml}.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class ItemWorkBinding implements ViewBinding {
  /**
   * The bound root, cast to LinearLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * Called only from bind, once all three children are known to be non-null.
   */
  private ItemWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWork,
      @NonNull TextView tvWorkTime, @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.ivWork = ivWork;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; it receives the root through addView.
   */
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than parent, so bind searches the
    // right subtree.
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // A break skips the return and reaches the throw. If ivWork itself is missing, id is
    // R.id.ivWork and neither TextView is searched.
    missingId: {
      id = R.id.ivWork;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.tvWorkTitle;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      return new ItemWorkBinding((LinearLayout) rootView, ivWork, tvWorkTime, tvWorkTitle);
    }
    // Converts the numeric ID into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
