/*
 * Holds the views of the dialog_privacy layout: two text buttons, btnAgree and btnDisagree, and
 * two text links, linkAgreement and linkPrivacy. inflate produces the tree from
 * R.layout.dialog_privacy and passes the root to bind. bind finds the four views in that order and
 * returns a binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first one not found.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and typed LinearLayout because bind casts it to
   * that type.
   */
  private final LinearLayout rootView;

  public final TextView btnAgree;

  public final TextView btnDisagree;

  public final TextView linkAgreement;

  public final TextView linkPrivacy;

  private DialogPrivacyBinding(LinearLayout rootView, TextView btnAgree, TextView btnDisagree,
      TextView linkAgreement, TextView linkPrivacy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.linkAgreement = linkAgreement;
    this.linkPrivacy = linkPrivacy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrivacyBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the exception message.
    int id;
    // The labeled block lets each failed check jump past the return to the shared error code
    // below. At that point id is still set to the view that was being looked up.
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.linkAgreement;
      TextView linkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (linkAgreement == null) {
        break missingId;
      }

      id = R.id.linkPrivacy;
      TextView linkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linkPrivacy == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, btnAgree, btnDisagree, linkAgreement,
          linkPrivacy);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.mivemex.adapp:id/linkPrivacy". It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
