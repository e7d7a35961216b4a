/*
 * Binds the activity_edit layout, whose root is a ScrollView, to nineteen typed child references.
 * These are five TextView buttons, a back ImageView, a caption EditText, a preview ImageView, four
 * preset TextViews, four SeekBars and four value TextViews. The two inflate overloads funnel into
 * bind, which resolves every child by id before the private constructor runs. The class only holds
 * references: it sets no listeners, text or progress, so any wiring between a SeekBar and its
 * value label belongs to whatever uses the binding.
 */
package com.mivemex.adapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivemex.adapp.R;

public final class ActivityEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ScrollView type rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Callers can change the
   * views' state, but they cannot swap a reference for another view.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final TextView btnSaveImage;

  @NonNull
  public final TextView btnSaveWork;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView presetNight;

  @NonNull
  public final TextView presetOriginal;

  @NonNull
  public final TextView presetSoft;

  @NonNull
  public final TextView presetWarm;

  /**
   * The four SeekBars and the four tv*Value TextViews share name stems (Blur, Grain, Vignette,
   * Warmth). Nothing in this class connects them.
   */
  @NonNull
  public final SeekBar seekBlur;

  @NonNull
  public final SeekBar seekGrain;

  @NonNull
  public final SeekBar seekVignette;

  @NonNull
  public final SeekBar seekWarmth;

  @NonNull
  public final TextView tvBlurValue;

  @NonNull
  public final TextView tvGrainValue;

  @NonNull
  public final TextView tvVignetteValue;

  @NonNull
  public final TextView tvWarmthValue;

  /**
   * Parameters follow the alphabetical order of the field names, the same order bind uses for its
   * lookups. Adding a view means changing the fields, this signature, the assignments and the call
   * in bind together.
   */
  private ActivityEditBinding(@NonNull ScrollView rootView, @NonNull TextView btnApply,
      @NonNull ImageView btnBack, @NonNull TextView btnFavorite, @NonNull TextView btnSaveImage,
      @NonNull TextView btnSaveWork, @NonNull EditText etCaption, @NonNull ImageView ivPreview,
      @NonNull TextView presetNight, @NonNull TextView presetOriginal, @NonNull TextView presetSoft,
      @NonNull TextView presetWarm, @NonNull SeekBar seekBlur, @NonNull SeekBar seekGrain,
      @NonNull SeekBar seekVignette, @NonNull SeekBar seekWarmth, @NonNull TextView tvBlurValue,
      @NonNull TextView tvGrainValue, @NonNull TextView tvVignetteValue,
      @NonNull TextView tvWarmthValue) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.btnSaveImage = btnSaveImage;
    this.btnSaveWork = btnSaveWork;
    this.etCaption = etCaption;
    this.ivPreview = ivPreview;
    this.presetNight = presetNight;
    this.presetOriginal = presetOriginal;
    this.presetSoft = presetSoft;
    this.presetWarm = presetWarm;
    this.seekBlur = seekBlur;
    this.seekGrain = seekGrain;
    this.seekVignette = seekVignette;
    this.seekWarmth = seekWarmth;
    this.tvBlurValue = tvBlurValue;
    this.tvGrainValue = tvGrainValue;
    this.tvVignetteValue = tvVignetteValue;
    this.tvWarmthValue = tvWarmthValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false. The result therefore has no
    // parent-derived layout params, and the caller must add getRoot to a container, or set it as
    // content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is supplied. The parent only supplies
    // layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nineteen lookups must succeed for the constructor to be reached. One null result breaks
    // out of the block, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches beneath rootView for the id, and the assignment infers the
      // target type from the local variable. A view with the right id but a different class fails
      // with ClassCastException, not with the missing-view message.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnSaveImage;
      TextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.btnSaveWork;
      TextView btnSaveWork = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWork == null) {
        break missingId;
      }

      id = R.id.etCaption;
      EditText etCaption = ViewBindings.findChildViewById(rootView, id);
      if (etCaption == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.presetNight;
      TextView presetNight = ViewBindings.findChildViewById(rootView, id);
      if (presetNight == null) {
        break missingId;
      }

      id = R.id.presetOriginal;
      TextView presetOriginal = ViewBindings.findChildViewById(rootView, id);
      if (presetOriginal == null) {
        break missingId;
      }

      id = R.id.presetSoft;
      TextView presetSoft = ViewBindings.findChildViewById(rootView, id);
      if (presetSoft == null) {
        break missingId;
      }

      id = R.id.presetWarm;
      TextView presetWarm = ViewBindings.findChildViewById(rootView, id);
      if (presetWarm == null) {
        break missingId;
      }

      id = R.id.seekBlur;
      SeekBar seekBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBlur == null) {
        break missingId;
      }

      id = R.id.seekGrain;
      SeekBar seekGrain = ViewBindings.findChildViewById(rootView, id);
      if (seekGrain == null) {
        break missingId;
      }

      id = R.id.seekVignette;
      SeekBar seekVignette = ViewBindings.findChildViewById(rootView, id);
      if (seekVignette == null) {
        break missingId;
      }

      id = R.id.seekWarmth;
      SeekBar seekWarmth = ViewBindings.findChildViewById(rootView, id);
      if (seekWarmth == null) {
        break missingId;
      }

      id = R.id.tvBlurValue;
      TextView tvBlurValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlurValue == null) {
        break missingId;
      }

      id = R.id.tvGrainValue;
      TextView tvGrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrainValue == null) {
        break missingId;
      }

      id = R.id.tvVignetteValue;
      TextView tvVignetteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVignetteValue == null) {
        break missingId;
      }

      id = R.id.tvWarmthValue;
      TextView tvWarmthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmthValue == null) {
        break missingId;
      }

      // The root cast requires the inflated layout to start with a ScrollView. The remaining
      // arguments are already typed, non-null locals.
      return new ActivityEditBinding((ScrollView) rootView, btnApply, btnBack, btnFavorite,
          btnSaveImage, btnSaveWork, etCaption, ivPreview, presetNight, presetOriginal, presetSoft,
          presetWarm, seekBlur, seekGrain, seekVignette, seekWarmth, tvBlurValue, tvGrainValue,
          tvVignetteValue, tvWarmthValue);
    }
    // id holds the id of the first lookup that came back null. For example, if btnApply and
    // btnBack resolve but btnFavorite does not, the message names the resource ending in
    // id/btnFavorite. getResourceName itself throws if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
